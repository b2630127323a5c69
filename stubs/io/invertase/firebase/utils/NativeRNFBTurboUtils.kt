// Stand-in for react-native-firebase's utils turbo module (npm only): its shrunk task handler, whose body isn't in the tree.
package io.invertase.firebase.utils

import com.facebook.react.bridge.Promise
import io.invertase.firebase.common.TaskPromises
import tasks.TaskHandle

/** The utils module's task handler; it settles the promise from the completed task. */
open class NativeRNFBTurboUtils {
    companion object {
        @JvmStatic
        fun a(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)
    }
}
