package app.tasks.internal;

/**
 * The outcome of an operation, settled once by the {@link TaskCompletionSource} that owns it
 *
 * @param <TResult> The type of the task result
 */
public final class Task<TResult> {

    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    /**
     * The result, or null if the task is not complete, failed or was canceled.
     */
    public synchronized TResult getResult() {
        return result;
    }

    /**
     * The exception the task failed with, or null if it did not fail.
     */
    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Completes the task with the given outcome; ignored if it is already complete.
     */
    synchronized void settle(TResult result, Exception exception, boolean canceled) {
        if (complete) {
            return;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
    }
}
