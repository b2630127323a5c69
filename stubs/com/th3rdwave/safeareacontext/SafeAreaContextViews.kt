// Stand-in for react-native-safe-area-context's view managers and module (npm only).
package com.th3rdwave.safeareacontext

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.module.annotations.ReactModule

/** The `RNCSafeAreaProvider` view manager; its views are plain containers. */
class SafeAreaProviderManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNCSafeAreaProvider"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `RNCSafeAreaView` view manager; its views are plain containers. */
class SafeAreaViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNCSafeAreaView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The safe-area module, with its module annotation (the package table reads it). */
@ReactModule(name = "RNCSafeAreaContext")
class SafeAreaContextModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    override fun getName() = "RNCSafeAreaContext"
}
