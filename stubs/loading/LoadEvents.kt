// media3's event dispatcher pieces under renamed names: the listener, the window/period a dispatch is for, and a load's outcome.
package loading

import androidx.media3.exoplayer.source.MediaSource

/** The listener a dispatch goes to (the same one [analytics.RenderQueue] names). */
typealias GlobalPipeline = analytics.RenderQueue

/** The window index and media period events are dispatched for. */
class DispatchTarget(@JvmField val windowIndex: Int?, @JvmField val options: MediaSource.MediaPeriodId?)

/** What a finished load reports: the data it loaded. */
class LoadOutcome(val data: Any?)
