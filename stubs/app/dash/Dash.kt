// Stand-in for media3-dash's DashMediaSource and DashSegmentIndex under a renamed package.
package app.dash

import app.dashmanifest.RangedUri

/** A DASH index of segments: their numbers, times, durations and urls. */
interface SegmentIndex {
    fun getSegmentUrl(segmentNum: Long): RangedUri
    fun isExplicit(): Boolean
    fun getSegmentCount(periodDurationUs: Long): Long
    fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long
    fun getFirstSegmentNum(): Long
    fun getTimeUs(segmentNum: Long): Long
    fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long
    fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long
    fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long
    fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long
}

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
