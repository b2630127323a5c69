// Stand-in for the ease animation library's view manager (npm only); nothing is animated here.
package com.ease

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/** The `EaseView` view manager; its views are plain containers. */
class EaseViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "EaseView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}
