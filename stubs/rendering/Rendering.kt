// A render queue and its tasks (renamed package).
package rendering

import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.common.Timeline

/** A task created from options. */
class RenderTask(val options: config.RenderOptions)

/** A source of render options. */
class RenderSource(val options: Any?)

/** Queues render tasks with a priority and an action run for each. */
class RenderQueue(val source: RenderSource) {
    val queued = ArrayList<Triple<RenderTask, Int, Runnable>>()

    fun createTask(options: config.RenderOptions) = RenderTask(options)

    fun enqueue(task: RenderTask, priority: Int, action: Runnable) {
        queued += Triple(task, priority, action)
    }
}

/** media3's lookup of the media period the player is in, among a tracked queue. */
object ViewRenderer {
    /** The player's current period: the playing one while the queue holds it, else none. */
    @JvmStatic
    fun resolveCurrent(
        player: playback.PlayerTimeline,
        queue: List<*>,
        playing: MediaSource.MediaPeriodId?,
        period: Timeline.Period,
    ): MediaSource.MediaPeriodId? = playing?.takeIf { it in queue }
}
