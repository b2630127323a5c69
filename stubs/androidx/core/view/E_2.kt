// Stand-in for androidx.core's WindowInsetsControllerCompat API-30 implementation under a shrunk name.
package androidx.core.view

import android.view.View
import android.view.WindowInsetsController

/** Controls the window insets of [y]'s window through the platform controller [C]. */
class E_2(view: View?) {
    @JvmField
    var y: View? = view

    @JvmField
    var C: WindowInsetsController? = view?.windowInsetsController
}
