// Stand-in for react-native-screens' screen fragment (npm only): its lifecycle and transition events.
package screens

/** The lifecycle events a screen reports. */
enum class ScreenLifecycleEvent { WILL_APPEAR, DID_APPEAR }

/** A screen that keeps and forwards the last lifecycle event and transition progress it was given. */
open class ScreenHost {
    var lastEvent: ScreenLifecycleEvent? = null
        private set
    var lastEventSource: ScreenHost? = null
        private set
    var transitionProgress: Float = 0.0f
        private set
    var closing: Boolean = false
        private set

    /** Called with each event and the screen it came from. */
    var listener: ((ScreenLifecycleEvent, ScreenHost) -> Unit)? = null

    fun dispatchLifecycleEvent(event: ScreenLifecycleEvent, source: ScreenHost) {
        lastEvent = event
        lastEventSource = source
        listener?.invoke(event, source)
    }

    fun dispatchTransitionProgress(progress: Float, closing: Boolean) {
        transitionProgress = progress
        this.closing = closing
    }
}
