// A react-native view event of the player (renamed package).
package app.player

import com.facebook.react.uimanager.events.Event

/** An event named [name] for the view [viewTag]. */
class ViewEvent(surfaceId: Int, viewTag: Int, private val name: String) : Event<ViewEvent>(surfaceId, viewTag) {
    override fun getEventName() = name
}
