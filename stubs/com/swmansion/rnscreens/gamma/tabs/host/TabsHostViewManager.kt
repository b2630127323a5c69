// Stand-in for a react-native-screens view manager (npm only); no screens are shown here.
package com.swmansion.rnscreens.gamma.tabs.host

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/** The `RNSBottomTabs` view manager; its views are plain containers. */
class TabsHostViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSBottomTabs"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}
