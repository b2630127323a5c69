// media3's analytics collector with its media-period queue tracker, and an event relay to its owner's listener, under renamed names.
package playback

import androidx.media3.common.Timeline

/** An analytics collector: [dispatcher] tracks the player's media-period queue. */
class PlaybackSession(@JvmField val dispatcher: PeriodTracker)

/** The tracked queue [renderer] and the player [player] it follows. */
class PeriodTracker(@JvmField val renderer: PeriodQueue, @JvmField val player: PlayerTimeline)

/** The player as the tracker reads it. */
fun interface PlayerTimeline {
    fun currentTimeline(): Timeline
}

/** The queue of media periods, the playing, reading and current ones, and the timeline each id belongs to. */
class PeriodQueue(@JvmField val period: Timeline.Period = Timeline.Period()) {
    @JvmField var queue: Any? = null
    @JvmField var playing: Any? = null
    @JvmField var reading: Any? = null
    @JvmField var current: Any? = null

    /** The timeline the queue was last refreshed against. */
    var timeline: Timeline? = null
        private set

    fun refresh(timeline: Timeline) {
        this.timeline = timeline
    }
}

/** Relays events to [owner]'s listener. */
class EventRelay(@JvmField val owner: RelayOwner)

/** Owns the listener events go to. */
class RelayOwner(@JvmField val listener: Any?)
