// Play services' Task and OnCompleteListener under renamed names.
package tasks;

import com.google.android.gms.tasks.Task;

/**
 * A Play services task.
 */
public abstract class TaskHandle extends Task<Object> {
}
