// Stand-in for the shrunk API-30 helper of androidx.core's ViewCompat (getWindowInsetsController).
package androidx.core.view

import android.view.View

/** ViewCompat's API-30 helpers. */
object T_2 {
    /** The insets controller of the view's window, or null when it is not attached. */
    @JvmStatic
    fun c(view: View): Q0_2? = view.windowInsetsController?.let { Q0_2(it) }
}
