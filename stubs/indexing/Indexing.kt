// The Facebook SDK's view-tree indexing task (renamed package; requests are kept, not sent).
package indexing

import java.util.Timer
import java.util.TimerTask

/** The lock key of event logging. */
class EventLogHelper

/** A job that indexes the view tree on each run. */
class IndexingJob(private val body: Runnable) : TimerTask() {
    override fun run() = body.run()
}

/** Indexes view trees: [timer] runs the job, [previousDigest] is the last tree sent. */
class IndexingTask {
    var timer: Timer? = null
    var previousDigest: String? = null
    val sent = ArrayList<Any>()

    fun sendRequest(request: Any, digest: String?) {
        sent += request
        previousDigest = digest
    }

    companion object {
        const val TAG = "IndexingTask"
    }
}
