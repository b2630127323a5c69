// media3's event dispatcher pieces under renamed names: the listener, the window/period a dispatch is for, and a load's outcome.
package loading

/** The listener a dispatch goes to (the same one [analytics.RenderQueue] names). */
typealias GlobalPipeline = analytics.RenderQueue

/** The window index and media period events are dispatched for. */
class DispatchTarget(@JvmField val windowIndex: Int?, @JvmField val options: source.RenderOptions?)

/** What a finished load reports: the data it loaded. */
class LoadOutcome(val data: Any?)
