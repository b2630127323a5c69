// Stand-in for media3-dash's DashMediaSource (its offset and processManifest are private) under a renamed package.
package app.dash

/** A DASH source: the server-time offset it runs with and the manifest passes made with it. */
open class DashMediaSource {
    /** The offset of the server's clock to elapsed realtime (unset: C.TIME_UNSET). */
    var elapsedRealtimeOffsetMs: Long = -9223372036854775807L

    /** The offsets each manifest pass ran with, in order. */
    val processedOffsets = mutableListOf<Long>()

    /** Processes the loaded manifest with the current offset. */
    open fun processManifest(scheduleRefresh: Boolean) {
        processedOffsets.add(elapsedRealtimeOffsetMs)
    }
}
