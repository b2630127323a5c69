// Stand-in for react-native 0.82's tracing-state listener and ReactHostInspectorTarget's static `a`, which the served react-android 0.81.4 lacks.
package com.facebook.react.devsupport.inspector

/** Told when tracing starts or stops. */
fun interface TracingStateListener {
    fun onStateChanged(state: TracingState, enabled: Boolean)
}

/** react-native 0.82's `ReactHostInspectorTarget` static `a` (0.81.4's class has no statics): tells [listener] of a recording-state change. */
object ReactHostInspectorTarget {
    @JvmStatic
    fun a(listener: com.facebook.react.devsupport.perfmonitor.PerfMonitorUpdateListener, state: TracingState, enabled: Boolean) =
        listener.onRecordingStateChanged(state)
}
