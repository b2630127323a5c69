// Stand-in for a react-native-screens view manager (npm only); no screens are shown here.
package com.swmansion.rnscreens.gamma.stack.screen

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/** The `RNSStackScreen` view manager; its views are plain containers. */
class StackScreenViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSStackScreen"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}
