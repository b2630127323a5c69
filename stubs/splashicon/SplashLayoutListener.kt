// Stand-in for core-splashscreen's layout listener that hands the laid-out splash view to the exit listener.
package splashicon

import android.view.View
import callback.SplashCallback
import cybenex.WindowInsetsHelper
import splash.SplashViewProvider

/** On the splash view's first layout, removes itself and calls the helper's exit callback. */
class SplashLayoutListener(private val helper: WindowInsetsHelper, private val provider: SplashViewProvider) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        if (!v.isAttachedToWindow) return
        v.removeOnLayoutChangeListener(this)
        (helper.animator as SplashCallback).onSplashScreenExit(provider)
    }
}
