// Stand-in for a react-native-screens view manager (npm only); no screens are shown here.
package com.swmansion.rnscreens.gamma.stack.host

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/** The `RNSStackHost` view manager; its views are plain containers. */
class StackHostViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSStackHost"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}
