// Stand-in for react-native-true-sheet's native module (npm only); no sheet is presented here.
package com.lodev09.truesheet

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/** The sheet module as the package tables name it. */
class TrueSheetModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    override fun getName() = "TrueSheetModule"

    companion object {
        /** Settles a sheet call's promise with whether it took effect. */
        @JvmStatic
        fun h(promise: Promise, done: Boolean) {
            promise.resolve(done)
        }
    }
}
