// Stand-in for the shrunk API-23 helper of androidx.core's ViewCompat (getRootWindowInsets).
package androidx.core.view

import android.view.View

/** ViewCompat's API-23 helpers. */
object O_2 {
    /** The view's root window insets, or null when it is not attached. */
    @JvmStatic
    fun a(view: View): WindowInsetsCompat? = ViewCompat.getRootWindowInsets(view)
}
