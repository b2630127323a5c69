// Stand-in for react-native-screens' view managers and module (npm only); no screens are shown here.
package com.swmansion.rnscreens

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/** The `RNSScreenContainer` view manager; its views are plain containers. */
class ScreenContainerViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSScreenContainer"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `RNSScreen` view manager; its views are plain containers. */
class ScreenViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSScreen"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `RNSModalScreen` view manager; its views are plain containers. */
class ModalScreenViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSModalScreen"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `RNSScreenStack` view manager; its views are plain containers. */
class ScreenStackViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSScreenStack"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `RNSScreenStackHeaderConfig` view manager; its views are plain containers. */
class ScreenStackHeaderConfigViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSScreenStackHeaderConfig"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `RNSScreenStackHeaderSubview` view manager; its views are plain containers. */
class ScreenStackHeaderSubviewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSScreenStackHeaderSubview"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `RNSSearchBar` view manager; its views are plain containers. */
class SearchBarManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSSearchBar"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `RNSScreenFooter` view manager; its views are plain containers. */
class ScreenFooterManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSScreenFooter"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `RNSScreenContentWrapper` view manager; its views are plain containers. */
class ScreenContentWrapperManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSScreenContentWrapper"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The screens module. */
class ScreensModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    override fun getName() = "RNSModule"
}
