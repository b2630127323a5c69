// Stand-in for core-splashscreen's view implementation (the splash screen layout added to the decor view).
package splashui

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/** A full-window frame with a centred icon view, added to the activity's decor view. */
class SplashHost(activity: Activity) {
    private val root = FrameLayout(activity).apply {
        addView(ImageView(activity).apply { id = ICON_ID }, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        (activity.window.decorView as ViewGroup).addView(this, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun rootView(): ViewGroup = root

    fun remove() {
        (root.parent as ViewGroup?)?.removeView(root)
    }

    companion object {
        /** The splash icon view's id in the app's resources. */
        const val ICON_ID = 2131362417
    }
}
