// Stand-ins for Play services' task completion pieces under renamed names.
package app.tasks

/** Told when a task completes. */
fun interface CompletionListener {
    fun onComplete(event: PendingTask)
}

/** A source that completes a task. */
open class CompletionSource

/** A task that completes. */
open class PendingTask
