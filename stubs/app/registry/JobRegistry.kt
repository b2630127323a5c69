// Stand-in for the registry of running gesture jobs (renamed package).
package app.registry

import app.gestures.GestureJob

/** The running jobs. */
class JobRegistry {
    val jobs = LinkedHashSet<GestureJob>()

    fun remove(job: GestureJob) {
        jobs.remove(job)
    }
}
