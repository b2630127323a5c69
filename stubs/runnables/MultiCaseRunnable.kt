// Stand-in for the merged Runnable (kind 20) that ends the splash view's fade-out.
package runnables

import android.view.ViewGroup
import com.facebook.react.bridge.ReactMarker

/** Kind 20: takes [view] out of its parent and lets [controller] go of it and of its marker listener. */
class MultiCaseRunnable(private val controller: Pe.c_2, @Suppress("UNUSED_PARAMETER") kind: Int, private val view: Pe.f_2) : Runnable {
    override fun run() {
        (view.parent as? ViewGroup)?.removeView(view)
        controller.b = null
        ReactMarker.removeListener(controller.e)
    }
}
