// Stand-in for the ease animation library's view manager (npm only); nothing is animated here.
package com.ease

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/** The `EaseView` view manager; its views are plain containers. */
class EaseViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "EaseView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)

    companion object {
        /** Its animation-end callback for [view]; the body isn't in the tree, and nothing is animated here, so nothing is reported. */
        @JvmStatic
        fun b(context: ThemedReactContext, view: t5.g_2, finished: Boolean): Any? = Unit
    }
}
