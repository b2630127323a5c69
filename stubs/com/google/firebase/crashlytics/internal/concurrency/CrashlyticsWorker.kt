// Stand-in for firebase-crashlytics' (not served) worker and its shrunk task steps, whose bodies aren't in the tree.
package com.google.firebase.crashlytics.internal.concurrency

import com.google.android.gms.tasks.Tasks

/** Runs crashlytics' work in order. */
object CrashlyticsWorker {
    /** Runs [runnable] after [task], whatever its outcome. */
    @JvmStatic
    fun d(runnable: Runnable, task: tasks.AsyncResult): tasks.AsyncResult {
        runnable.run()
        return Tasks.forResult(null)
    }

    /** Continues a successful [task] with [step]; a failed one passes on as it is. */
    @JvmStatic
    fun e(step: tasks.ResultStep, task: tasks.AsyncResult): tasks.AsyncResult =
        if (task.isSuccessful) step.then(task.result) else task
}
