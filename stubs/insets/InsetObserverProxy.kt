// Stand-in for react-native-screens' InsetObserverProxy (npm only), under a renamed package.
package insets

import com.facebook.react.bridge.LifecycleEventListener

/** Tracks whether the proxy is registered on a React context; the context's destruction clears it. */
object InsetObserverProxy : LifecycleEventListener {
    @JvmStatic
    var isRegistered = false

    override fun onHostResume() {}

    override fun onHostPause() {}

    override fun onHostDestroy() {
        isRegistered = false
    }
}
