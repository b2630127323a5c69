// Stand-in for expo-splash-screen's view and its controller (npm only) under shrunk names.
package Pe

import android.content.Context
import android.view.View
import com.facebook.react.bridge.ReactMarker
import java.lang.ref.WeakReference

/** The splash view. */
class f_2(context: Context) : View(context) {
    companion object {
        /** The view's step run by a merged suspend lambda (kind 4); its body is not in the tree, so nothing happens here. */
        @JvmStatic
        fun a(view: f_2) {
        }
    }
}

/** Whether the splash fades out ([e]) rather than going at once. */
class SplashOptions(@JvmField val e: Boolean)

/**
 * The splash controller: its options ([a]), view ([b]), whether the view is showing ([c]) and the
 * React marker listener that waits for the content ([e]).
 */
class c_2(
    @JvmField var a: SplashOptions?,
    @JvmField var b: WeakReference<f_2>?,
    @JvmField var e: ReactMarker.MarkerListener
) {
    @JvmField
    var c = false
}
