package testing

import com.facebook.react.uimanager.events.BatchEventDispatchedListener
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.uimanager.events.EventDispatcherListener

/** An event dispatcher that adds each event it is given to [sent], in order; it has no listeners. */
class RecordingEventDispatcher(private val sent: MutableList<Event<*>>) : EventDispatcher {
    override fun dispatchEvent(event: Event<*>) {
        sent += event
    }
    override fun dispatchAllEvents() {}
    override fun addListener(listener: EventDispatcherListener) {}
    override fun removeListener(listener: EventDispatcherListener) {}
    override fun addBatchEventDispatchedListener(listener: BatchEventDispatchedListener) {}
    override fun removeBatchEventDispatchedListener(listener: BatchEventDispatchedListener) {}
    override fun onCatalystInstanceDestroyed() {}
}
