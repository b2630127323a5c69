// Stand-in for a serial executor's queue step (androidx's SerialExecutor), under a renamed name.
package executor

/** Runs queued commands one after another; [scheduleNext] starts the next one. */
fun interface SerialTaskExecutor {
    fun scheduleNext()
}
