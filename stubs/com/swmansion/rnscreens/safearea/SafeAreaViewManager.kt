// Stand-in for a react-native-screens view manager (npm only); no screens are shown here.
package com.swmansion.rnscreens.safearea

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/** The `RNSSafeAreaView` view manager; its views are plain containers. */
class SafeAreaViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSSafeAreaView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}
