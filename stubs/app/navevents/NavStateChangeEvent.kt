// Stand-in for a native navigation host's state-change event (npm only, renamed package).
package app.navevents

import app.navigation.NavState
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/** The host [viewId] went to [navState]; [listenerId] names the JS listener. */
class NavStateChangeEvent(surfaceId: Int, viewId: Int, val navState: NavState, val listenerId: String) :
    Event<NavStateChangeEvent>(surfaceId, viewId) {
    override fun getEventName(): String = "topNavStateChange"

    override fun getEventData(): WritableMap = Arguments.createMap().apply {
        putString("listenerId", listenerId)
        putInt("index", navState.index)
        putArray("routes", Arguments.fromList(navState.routes))
    }
}
