// Stand-in for react-native-keyboard-controller's view managers and modules (npm only).
package com.reactnativekeyboardcontroller

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/** The `KeyboardControllerView` view manager; its views are plain containers. */
class KeyboardControllerViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "KeyboardControllerView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `KeyboardGestureArea` view manager; its views are plain containers. */
class KeyboardGestureAreaViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "KeyboardGestureArea"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `OverKeyboardView` view manager; its views are plain containers. */
class OverKeyboardViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "OverKeyboardView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `KeyboardBackgroundView` view manager; its views are plain containers. */
class KeyboardBackgroundViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "KeyboardBackgroundView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `ClippingScrollViewDecoratorView` view manager; its views are plain containers. */
class ClippingScrollViewDecoratorViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "ClippingScrollViewDecoratorView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `KeyboardToolbarGroupView` view manager; its views are plain containers. */
class KeyboardToolbarGroupViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "KeyboardToolbarGroupView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The keyboard-controller module. */
class KeyboardControllerModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    override fun getName() = "KeyboardController"
}

/** The module that stands in for React Native's status-bar module. */
class StatusBarManagerCompatModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    override fun getName() = "StatusBarManager"
}
