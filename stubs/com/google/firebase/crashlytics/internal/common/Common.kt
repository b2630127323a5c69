// Stand-in for firebase-crashlytics' (not served) report coordinator and utils, with their shrunk task handlers, whose bodies aren't in the tree.
package com.google.firebase.crashlytics.internal.common

import java.util.concurrent.CountDownLatch

/** Sends crash reports. */
class SessionReportingCoordinator {
    companion object {
        /** Whether the report's send task succeeded. */
        @JvmStatic
        fun b(coordinator: SessionReportingCoordinator, task: tasks.AsyncResult): Boolean = task.isSuccessful
    }
}

/** Crashlytics' helpers. */
object Utils {
    /** Releases the thread waiting on [latch] for [task]. */
    @JvmStatic
    fun a(latch: CountDownLatch, task: tasks.AsyncResult): Any? {
        latch.countDown()
        return null
    }
}
