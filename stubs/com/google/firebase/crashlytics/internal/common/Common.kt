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

/** Crashlytics' core: keeps the non-fatal exceptions logged, each with its custom keys (no report is sent here). */
class CrashlyticsCore {
    val nonFatals = java.util.concurrent.CopyOnWriteArrayList<Pair<Throwable, Map<*, *>>>()

    companion object {
        /** The shrunk body of `logException`'s background step: records [throwable] with [customKeys]. */
        @JvmStatic
        fun i(core: CrashlyticsCore, throwable: Throwable, customKeys: Map<*, *>) {
            core.nonFatals += throwable to customKeys
        }
    }
}
