// Stand-in for a queued-task runner under a renamed package.
package tasks

/** Runs the tasks queued on it, in order. */
class TaskRunner {
    val queue = ArrayDeque<() -> Unit>()

    companion object {
        /** Runs and removes every task queued on [runner]. */
        fun runTask(runner: TaskRunner) {
            while (runner.queue.isNotEmpty()) runner.queue.removeFirst().invoke()
        }
    }
}
