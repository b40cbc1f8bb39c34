/*
 * Forwards task callbacks into a TaskCompletionSource. onComplete hands the finished task and this
 * forwarder to a CompleteRunnable on the given executor. The success, failure and cancel callbacks
 * copy a result, exception or cancellation straight into completionSource.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

/**
 * Task -> TaskCompletionSource {@link Continuation} forwarder
 *
 * @param <TResult>             The type of the task result
 * @param <TContinuationResult> The type of the continuation task result
 */
final class TaskForwarder<TResult, TContinuationResult> implements
        CanceledListener, FailureListener, SuccessListener<TContinuationResult>, CompleteListener<TResult> {

    /**
     * Package-private rather than private, so code in this package can read it; this class never
     * calls it itself.
     */
    final Continuation<TResult, TContinuationResult> continuation;
    private final Executor executor;
    private final TaskCompletionSource<TContinuationResult> completionSource;

    public TaskForwarder(Executor executor,
                         Continuation<TResult, TContinuationResult> continuation,
                         TaskCompletionSource<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        // Typed on TContinuationResult, not TResult, so this listens to the continuation's task
        // rather than the source task.
        completionSource.setResult(result);
    }

    @Override
    public final void onCanceled() {
        completionSource.setCanceled();
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Nothing is handled on the calling thread; the runnable gets both this forwarder and the
        // task and runs wherever the executor puts it.
        executor.execute(new CompleteRunnable(this, task));
    }

    @Override
    public final void onFailure(Exception exception) {
        completionSource.setException(exception);
    }
}
