// Stand-in for react-native-firebase's crashlytics turbo module (npm only): its shrunk task handlers, whose bodies aren't in the tree.
package io.invertase.firebase.crashlytics

import com.facebook.react.bridge.Promise
import io.invertase.firebase.common.TaskPromises
import tasks.TaskHandle

/** The crashlytics module's task handlers; each settles the promise from the completed task. */
class NativeRNFBTurboCrashlytics {
    companion object {
        @JvmStatic
        fun a(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)
    }
}
