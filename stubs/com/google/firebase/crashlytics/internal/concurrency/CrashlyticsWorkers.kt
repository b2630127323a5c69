// Stand-in for Crashlytics' CrashlyticsWorkers (firebase-crashlytics is not served); the bodies of its shrunk lambdas aren't in the tree.
package com.google.firebase.crashlytics.internal.concurrency

/** Crashlytics' workers; the companion's lambdas give the calling thread's name for its thread checks. */
class CrashlyticsWorkers {
    companion object {
        @JvmStatic
        fun a(): String = Thread.currentThread().name

        @JvmStatic
        fun b(): String = Thread.currentThread().name

        @JvmStatic
        fun c(): String = Thread.currentThread().name
    }
}
