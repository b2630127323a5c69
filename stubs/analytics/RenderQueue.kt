// media3's media-source event listener (load finished / failed per window and period) under a renamed name.
package analytics

import loading.LoadOutcome
import androidx.media3.exoplayer.source.MediaSource
/** Hears of loads finishing or failing for a window and media period. */
interface RenderQueue {
    fun onLoadFinished(windowIndex: Int?, mediaPeriodId: MediaSource.MediaPeriodId?, outcome: LoadOutcome)

    fun onLoadFailed(windowIndex: Int?, mediaPeriodId: MediaSource.MediaPeriodId?, error: Exception)
}
