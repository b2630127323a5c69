// Stand-in for react-native-blob-util's native module (npm only); no files are fetched here.
package com.ReactNativeBlobUtil

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/** The blob-util module as the package tables name it. */
class ReactNativeBlobUtil(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    override fun getName() = "ReactNativeBlobUtil"
}
