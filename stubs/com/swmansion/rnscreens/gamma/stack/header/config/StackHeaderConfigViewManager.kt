// Stand-in for a react-native-screens view manager (npm only); no screens are shown here.
package com.swmansion.rnscreens.gamma.stack.header.config

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/** The `RNSStackHeaderConfig` view manager; its views are plain containers. */
class StackHeaderConfigViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSStackHeaderConfig"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}
