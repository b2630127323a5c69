// Play services' OnCompleteListener under a renamed name.
package tasks;

/**
 * Told when a task completes.
 */
public interface TaskCompletionListener {
    void onComplete(TaskHandle task);
}
