package app.tasks.internal;

/**
 * Work run once a task has completed, turning it into a new result
 *
 * @param <TResult>             The type of the task result
 * @param <TContinuationResult> The type of the continuation result
 */
public interface Continuation<TResult, TContinuationResult> {

    /**
     * @throws Exception if the continuation fails; the failure is passed on as the exception of
     *                   the continuation result
     */
    TContinuationResult then(Task<TResult> task) throws Exception;
}
