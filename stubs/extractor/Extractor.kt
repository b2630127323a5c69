// Stand-in for media3's seek map of a constant-rate stream under the renamed package `extractor`.
package extractor

/** Maps a time to a sample index. */
fun interface PositionMapper {
    fun indexForTimeUs(timeUs: Long): Long
}

/** A table of [sampleCount] samples at [sampleRate] per second. */
class SampleTable(val sampleRate: Int, val sampleCount: Int)
