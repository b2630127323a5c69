// Stand-in for a shrunk Runnable wrapper that runs a Function0 task.
package app.runnables

/** Runs [task] (a Function0) when run. */
class TaskRunnable(private val task: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        (task as Function0<*>).invoke()
    }
}
