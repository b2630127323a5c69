// Stand-in for the edge-to-edge helpers under their renamed name: the app's root overlay and the soft-input mode.
package compat

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.facebook.react.bridge.ReactContext

/** Looks up the current activity's root view and its window's soft-input adjust mode. */
object CompatUtil {
    private fun activity(context: Context): Activity? = (context as? ReactContext)?.currentActivity ?: context as? Activity

    fun getOverlayView(context: Context): View? =
        activity(context)?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)

    fun getNavigationMode(context: Context): Int =
        (activity(context)?.window?.attributes?.softInputMode ?: 0) and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
}
