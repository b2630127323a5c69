// Stand-in for react-native's performance-monitor listener, which the served react-android 0.81.4 lacks (0.82 has it).
package com.facebook.react.devsupport.perfmonitor

import com.facebook.react.devsupport.inspector.TracingState

/** Told when trace recording starts or stops. */
fun interface PerfMonitorUpdateListener {
    fun onRecordingStateChanged(state: TracingState)
}
