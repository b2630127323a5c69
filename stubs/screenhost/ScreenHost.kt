// Stand-in for react-native-screens' screen host (npm only), under a renamed name.
package screenhost

/** Hosts a screen in its container view. */
fun interface ScreenHost {
    fun containerView(): android.view.View
}
