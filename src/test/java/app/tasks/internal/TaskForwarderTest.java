package app.tasks.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;

public class TaskForwarderTest {

    /** Holds runnables until the test runs them. */
    private final List<Runnable> held = new ArrayList<>();
    private final Executor holdingExecutor = held::add;

    private final TaskCompletionSource<Integer> target = new TaskCompletionSource<>();

    private static Task<String> completedTask(String result) {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    private void runHeld() {
        assertEquals(1, held.size());
        held.remove(0).run();
    }

    @Test
    public void onComplete_runsContinuationOnExecutor_andSettlesWithItsResult() {
        List<Task<String>> seen = new ArrayList<>();
        TaskForwarder<String, Integer> forwarder = new TaskForwarder<>(holdingExecutor, task -> {
            seen.add(task);
            return task.getResult().length();
        }, target);
        Task<String> input = completedTask("four");

        forwarder.onComplete(input);

        assertTrue("continuation ran before the executor did", seen.isEmpty());
        assertFalse(target.getTask().isComplete());

        runHeld();

        assertEquals(1, seen.size());
        assertSame(input, seen.get(0));
        assertTrue(target.getTask().isComplete());
        assertEquals(Integer.valueOf(4), target.getTask().getResult());
        assertNull(target.getTask().getException());
        assertFalse(target.getTask().isCanceled());
    }

    @Test
    public void onComplete_continuationThrows_settlesWithThatException() {
        IllegalStateException thrown = new IllegalStateException("boom");
        TaskForwarder<String, Integer> forwarder = new TaskForwarder<>(holdingExecutor, task -> {
            throw thrown;
        }, target);

        forwarder.onComplete(completedTask("x"));
        assertFalse(target.getTask().isComplete());
        runHeld();

        assertTrue(target.getTask().isComplete());
        assertSame(thrown, target.getTask().getException());
        assertNull(target.getTask().getResult());

        // a checked exception is passed on the same way
        TaskCompletionSource<Integer> checkedTarget = new TaskCompletionSource<>();
        Exception checked = new Exception("checked");
        new TaskForwarder<String, Integer>(holdingExecutor, task -> {
            throw checked;
        }, checkedTarget).onComplete(completedTask("x"));
        runHeld();

        assertSame(checked, checkedTarget.getTask().getException());
    }

    @Test
    public void onCanceledAndOnFailure_settleDirectly() {
        Executor failingExecutor = command -> {
            throw new AssertionError("executor must not be used");
        };
        TaskCompletionSource<Integer> canceledTarget = new TaskCompletionSource<>();
        new TaskForwarder<String, Integer>(failingExecutor, task -> 0, canceledTarget).onCanceled();

        assertTrue(canceledTarget.getTask().isComplete());
        assertTrue(canceledTarget.getTask().isCanceled());
        assertNull(canceledTarget.getTask().getException());

        Exception failure = new Exception("failed");
        new TaskForwarder<String, Integer>(failingExecutor, task -> 0, target).onFailure(failure);

        assertTrue(target.getTask().isComplete());
        assertFalse(target.getTask().isCanceled());
        assertSame(failure, target.getTask().getException());
    }

    @Test
    public void settledSource_isNotSettledAgain() {
        TaskForwarder<String, Integer> forwarder =
                new TaskForwarder<>(holdingExecutor, task -> 99, target);

        forwarder.onSuccess(1);
        forwarder.onFailure(new Exception("late"));
        forwarder.onCanceled();
        forwarder.onSuccess(2);
        forwarder.onComplete(completedTask("x"));
        runHeld();

        assertEquals(Integer.valueOf(1), target.getTask().getResult());
        assertNull(target.getTask().getException());
        assertFalse(target.getTask().isCanceled());
    }
}
