package app.tasks.internal;

/**
 * Listener called when a task is canceled
 */
public interface CanceledListener {

    void onCanceled();
}
