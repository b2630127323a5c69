// Stand-in for the pieces of Compose foundation's ContentInViewNode (bring-into-view scrolling) under renamed names.
package app.tasks

import app.collections.MutableVector
import kotlin.coroutines.Continuation

/** A pending bring-into-view request: its current bounds and the caller waiting on it. */
class Waiter(val currentBounds: () -> Any?, val continuation: Continuation<Unit>)

/** The pending requests, oldest first. */
class RequestQueue {
    val requests = MutableVector<Any?>(0, arrayOfNulls(16))
}

/** The container's size for a scroll-delta computation. */
class LayoutConstraints(val viewportHeight: Float)

/** Receives the scroll delta of a measure pass. */
class MeasureSession {
    var scrollDelta = 0f
}

/** The empty viewport size. */
object ViewportDefaults {
    @JvmField
    val zero = 0L
}
