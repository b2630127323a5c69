// Stand-in for the callback of a request to control the IME insets animation.
package insetrequest

import androidx.core.view.p0_2

/** Hears whether a control request got its controller. */
interface InsetsRequestCallback {
    fun onReady(controller: p0_2)
    fun onCancelled()
}
