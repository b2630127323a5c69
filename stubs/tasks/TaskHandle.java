// Stand-in for the renamed name of Play services' Task, as a completion listener receives it.
package tasks;

import com.google.android.gms.tasks.Task;

/** A Play services task under the name the completion listeners take. */
public abstract class TaskHandle<TResult> extends Task<TResult> {
}
