// Stand-in for Play services' Task, its continuations and success listener under the renamed package `tasks`.
package tasks

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task

/** A Play services task. */
typealias AsyncResult = Task<Any?>

/** SuccessContinuation: the next task from a result. */
typealias ResultStep = SuccessContinuation<Any?, Any?>

/** OnSuccessListener. */
typealias ResultListener = OnSuccessListener<Any?>

/** A continuation run once a task is done, successful or not. */
fun interface CompletionStep {
    fun onTaskDone(task: AsyncResult): Any?
}
