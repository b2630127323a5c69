// Stand-in for react-android's TracingState, which the served 0.81.4 lacks.
package com.facebook.react.devsupport.inspector

/** The state of performance tracing. */
class TracingState
