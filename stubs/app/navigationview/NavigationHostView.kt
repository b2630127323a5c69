// Stand-in for a native navigation host view (npm only, renamed package): the emitter its events go out through.
package app.navigationview

import android.content.Context
import app.navigation.NavStateObserver
import com.facebook.react.uimanager.events.EventDispatcher

/** Where the host's events go: the [dispatcher], the view's [reactContext] and its [viewId]. */
class NavEventEmitter(val reactContext: Context, val dispatcher: EventDispatcher, val viewId: Int)

/** A navigation host that hears state changes and sends them through its [eventEmitter]. */
class NavigationHostView(val eventEmitter: NavEventEmitter) : NavStateObserver
