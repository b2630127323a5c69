// Stand-in for a react-native-screens view manager (npm only); no screens are shown here.
package com.swmansion.rnscreens.gamma.stack.header.subview

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/** The `RNSStackHeaderSubview` view manager; its views are plain containers. */
class StackHeaderSubviewViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSStackHeaderSubview"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}
