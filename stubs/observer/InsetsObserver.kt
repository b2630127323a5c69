// Stand-in for the insets-animation control listener of the IME animation helper.
package observer

import android.view.WindowInsetsAnimationControlListener
import android.view.WindowInsetsAnimationController
import androidx.core.view.p0_2
import cybenex.WindowInsetsHelper
import insetrequest.InsetsRequestCallback

/** Gives [helper] the controller once ready and tells its request callback; resets it when done. */
class InsetsObserver(private val helper: WindowInsetsHelper) : WindowInsetsAnimationControlListener {
    override fun onReady(controller: WindowInsetsAnimationController, types: Int) {
        val compat = p0_2(controller)
        helper.host = compat
        (helper.extraValue as InsetsRequestCallback?)?.onReady(compat)
    }

    override fun onFinished(controller: WindowInsetsAnimationController) = helper.reset()

    override fun onCancelled(controller: WindowInsetsAnimationController?) {
        (helper.extraValue as InsetsRequestCallback?)?.onCancelled()
        helper.reset()
    }
}
