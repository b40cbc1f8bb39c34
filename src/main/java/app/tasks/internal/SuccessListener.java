package app.tasks.internal;

/**
 * Listener called when a task succeeds
 *
 * @param <TResult> The type of the task result
 */
public interface SuccessListener<TResult> {

    void onSuccess(TResult result);
}
