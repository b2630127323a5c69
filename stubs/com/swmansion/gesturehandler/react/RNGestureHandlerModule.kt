// Stand-in for react-native-gesture-handler's native module (npm only); no gestures are handled here.
package com.swmansion.gesturehandler.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.module.annotations.ReactModule

/** The gesture-handler module as the package tables name it, with its module annotation. */
@ReactModule(name = "RNGestureHandlerModule")
class RNGestureHandlerModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    override fun getName() = "RNGestureHandlerModule"
}
