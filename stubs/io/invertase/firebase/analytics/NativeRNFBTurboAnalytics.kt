// Stand-in for react-native-firebase's analytics turbo module (npm only): its shrunk task handlers, whose bodies aren't in the tree.
package io.invertase.firebase.analytics

import com.facebook.react.bridge.Promise
import io.invertase.firebase.common.TaskPromises
import tasks.TaskHandle

/** The analytics module's task handlers; each settles the promise from the completed task. */
class NativeRNFBTurboAnalytics {
    companion object {
        @JvmStatic
        fun a(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun c(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun d(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun e(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun g(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun h(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun i(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun j(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun k(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun l(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)
    }
}
