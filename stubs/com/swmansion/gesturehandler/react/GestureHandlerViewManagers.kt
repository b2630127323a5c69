// Stand-in for react-native-gesture-handler's view managers (npm only); no gestures are handled here.
package com.swmansion.gesturehandler.react

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/** The `RNGestureHandlerRootView` view manager; its views are plain containers. */
class RNGestureHandlerRootViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNGestureHandlerRootView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `RNGestureHandlerButton` view manager; its views are plain containers. */
class RNGestureHandlerButtonViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNGestureHandlerButton"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}
