// Stand-in for a react-native-screens view manager (npm only); no screens are shown here.
package com.swmansion.rnscreens.gamma.scrollviewmarker

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/** The `RNSScrollViewMarker` view manager; its views are plain containers. */
class ScrollViewMarkerViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSScrollViewMarker"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}
