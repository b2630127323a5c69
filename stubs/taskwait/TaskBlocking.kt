// Stand-in for the shrunk name of Play services' Tasks.await.
package taskwait

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Blocks until the task completes, as Tasks.await does. */
object TaskBlocking {
    @JvmStatic
    fun <T> await(task: Task<T>): T = Tasks.await(task)
}
