// Stand-in for media3's DefaultTrackSelector track-info types under the renamed package `tracks`.
package tracks

import collect.ArraySequence
import androidx.media3.common.TrackGroup
/** Decides per track how it ranks; a [TrackEntry] keeps it. */
interface RangeProvider

/** Makes the track entries of one renderer's track group from the tracks' format support. */
fun interface BillingClientFactory {
    fun create(rendererIndex: Int, group: TrackGroup, support: IntArray): ArraySequence
}

/** One track of [group] at [trackIndex] for [rendererIndex], with its [provider] and format [support]. */
class TrackEntry(val rendererIndex: Int, val group: TrackGroup, val trackIndex: Int, val provider: RangeProvider, val support: Int)
