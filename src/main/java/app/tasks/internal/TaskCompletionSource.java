package app.tasks.internal;

/**
 * Producer side of a {@link Task}. The first set call settles the task; later ones are ignored.
 *
 * @param <T> The type of the task result
 */
public final class TaskCompletionSource<T> {

    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.settle(result, null, false);
    }

    public void setException(Exception exception) {
        task.settle(null, exception, false);
    }

    public void setCanceled() {
        task.settle(null, null, true);
    }
}
