// Stand-in for react-android's PerfMonitorOverlayManager, which the served 0.81.4 lacks (its body isn't in the tree).
package com.facebook.react.devsupport.perfmonitor

import com.facebook.react.devsupport.inspector.TracingState

/** The perf-monitor overlay; it keeps the last [tracingState] it was told of. */
class PerfMonitorOverlayManager {
    @Volatile
    var tracingState: TracingState? = null

    companion object {
        /** Tells [manager] of a new tracing state. */
        @JvmStatic
        fun a(manager: PerfMonitorOverlayManager, state: TracingState) {
            manager.tracingState = state
        }
    }
}
