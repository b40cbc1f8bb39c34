package app.tasks.internal;

/**
 * Listener called when a task completes, whatever its outcome
 *
 * @param <TResult> The type of the task result
 */
public interface CompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
