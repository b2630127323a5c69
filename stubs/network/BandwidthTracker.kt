// media3's default bandwidth meter (its private state under renamed names) and its holder.
package network

import android.content.Context

/** The sliding-percentile samples of the meter. */
class Samples {
    val entries = ArrayList<Any>()
    var currentIndex = -1
    var count = 0
    var weight = 0
}

/**
 * The bandwidth meter's state: network type, country, estimate and transfer counters;
 * [report] hands a sample to [onReport].
 */
class BandwidthTracker(val context: Context?, private val initialEstimates: Map<Int, Long> = emptyMap()) {
    var networkType = 0
    var resetOnChange = true
    var countryCode: String? = null
    var bitrateEstimate = 0L
    var activeTransfers = 0
    var sampleStartMs = 0L
    var sampleBytes = 0L
    var totalBytes = 0L
    var totalElapsedMs = 0L
    val samples = Samples()
    var onReport: ((Int, Long, Long) -> Unit)? = null

    /** The initial estimate for [networkType], 1,000,000 bit/s when none is known. */
    fun estimateFor(networkType: Int): Long = initialEstimates[networkType] ?: 1_000_000L

    fun report(elapsedMs: Int, bytes: Long, bitrate: Long) {
        onReport?.invoke(elapsedMs, bytes, bitrate)
    }
}

/** Holds the tracker a network-type listener updates. */
class TrackerHandle(val tracker: BandwidthTracker)
