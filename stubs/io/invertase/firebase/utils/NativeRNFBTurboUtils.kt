// Stand-in for react-native-firebase's utils turbo module (npm only): the body of its shrunk static `b` isn't in the tree.
package io.invertase.firebase.utils

import com.facebook.react.bridge.Promise
import io.invertase.firebase.common.TaskPromises
import tasks.TaskHandle

/** The utils module; its lambda `b` settles a promise. */
open class NativeRNFBTurboUtils {
    companion object {
        /** Settles [promise] with no value. */
        @JvmStatic
        fun b(module: NativeRNFBTurboUtils, promise: Promise) {
            promise.resolve(null)
        }

        @JvmStatic
        fun a(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)
    }
}
