// Stand-in for a react-native-screens view manager (npm only); no screens are shown here.
package com.swmansion.rnscreens.gamma.tabs.screen

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/** The `RNSBottomTabsScreen` view manager; its views are plain containers. */
class TabsScreenViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSBottomTabsScreen"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}
