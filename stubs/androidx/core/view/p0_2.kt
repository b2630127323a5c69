// Stand-in for the shrunk name of androidx.core's WindowInsetsAnimationControllerCompat (holding the platform controller).
package androidx.core.view

import android.view.WindowInsetsAnimationController
import androidx.core.graphics.Insets

/** Controls an insets animation through the platform controller held in [a]. */
class p0_2(controller: WindowInsetsAnimationController) {
    /** The implementation holder: the platform controller. */
    @JvmField
    val a = Holder(controller)

    /** The current insets (getCurrentInsets). */
    fun b(): Insets = Insets.toCompatInsets(a.controller.currentInsets)

    /** Holds the platform [controller]. */
    class Holder(@JvmField val controller: WindowInsetsAnimationController)
}
