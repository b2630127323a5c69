// Stand-in for the shrunk name of androidx.core's WindowInsetsControllerCompat (its implementation in `a`).
package androidx.core.view

import android.os.Build
import android.os.CancellationSignal
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsAnimationControlListener
import android.view.WindowInsetsController
import android.view.animation.Interpolator

/** A window's insets controller; [a] starts controlled IME animations. */
class Q0_2(private val controller: WindowInsetsController?) {
    constructor(window: Window, view: View) : this(if (Build.VERSION.SDK_INT >= 30) window.insetsController else null)

    @JvmField
    val a = Impl(controller)

    /** Hides the bars of the given insets types (`hide`). */
    fun a(types: Int) {
        controller?.hide(types)
    }

    /** Shows the bars of the given insets types (`show`). */
    fun c(types: Int) {
        controller?.show(types)
    }

    /** Light (dark-content) status bars on or off (`setAppearanceLightStatusBars`). */
    fun b(isLight: Boolean) {
        val flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        controller?.setSystemBarsAppearance(if (isLight) flag else 0, flag)
    }

    /** The platform controller, absent before API 30. */
    class Impl(private val controller: WindowInsetsController?) {
        /** Takes control of the IME insets animation (no duration limit). */
        fun f(interpolator: Interpolator?, signal: CancellationSignal?, listener: WindowInsetsAnimationControlListener) {
            controller?.controlWindowInsetsAnimation(WindowInsets.Type.ime(), -1, interpolator, signal, listener)
        }
    }
}
