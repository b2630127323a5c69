// Stand-in for the shrunk API-30 helper of androidx.core's insets-animation controller compat (setInsetsAndAlpha).
package androidx.core.view

import android.graphics.Insets
import android.view.WindowInsetsAnimationController

/** The insets-animation controller's API-30 helpers. */
object k0_2 {
    /** Sets [insets] fully opaque at [fraction] of the animation. */
    @JvmStatic
    fun o(controller: WindowInsetsAnimationController, insets: Insets?, fraction: Float) {
        controller.setInsetsAndAlpha(insets, 1.0f, fraction)
    }
}
