// Stand-in for the interpolators the insets animation uses.
package insetanim

import android.view.animation.LinearInterpolator

/** The linear interpolator of controlled insets animations. */
object Interpolators {
    @JvmField
    val linear = LinearInterpolator()
}
