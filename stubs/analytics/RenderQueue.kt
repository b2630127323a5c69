// media3's media-source event listener (load finished / failed per window and period) under a renamed name.
package analytics

import loading.LoadOutcome
import source.RenderOptions

/** Hears of loads finishing or failing for a window and media period. */
interface RenderQueue {
    fun onLoadFinished(windowIndex: Int?, mediaPeriodId: RenderOptions?, outcome: LoadOutcome)

    fun onLoadFailed(windowIndex: Int?, mediaPeriodId: RenderOptions?, error: Exception)
}
