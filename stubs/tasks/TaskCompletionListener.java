// Stand-in for the renamed name of Play services' OnCompleteListener, taking a TaskHandle.
package tasks;

/** Called once a task has completed, successfully or not. */
public interface TaskCompletionListener {
    void onComplete(TaskHandle task);
}
