package app.tasks.internal;

/**
 * Runs a forwarder's continuation on a completed task and hands the outcome back to the forwarder:
 * the continuation's result to onSuccess, or the exception it throws to onFailure.
 * <p>
 * The class itself is not generic (TaskForwarder creates it as a plain {@code new
 * CompleteRunnable(this, task)}); the generic constructor ties the forwarder and task types
 * together instead.
 */
final class CompleteRunnable implements Runnable {

    private final Runnable body;

    <TResult, TContinuationResult> CompleteRunnable(TaskForwarder<TResult, TContinuationResult> forwarder,
                                                    Task<TResult> task) {
        this.body = () -> {
            TContinuationResult result;
            try {
                result = forwarder.continuation.then(task);
            } catch (Exception exception) {
                forwarder.onFailure(exception);
                return;
            }
            forwarder.onSuccess(result);
        };
    }

    @Override
    public void run() {
        body.run();
    }
}
