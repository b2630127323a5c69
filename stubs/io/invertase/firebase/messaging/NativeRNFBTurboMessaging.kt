// Stand-in for react-native-firebase's messaging turbo module (npm only): its shrunk task handlers, whose bodies aren't in the tree.
package io.invertase.firebase.messaging

import com.facebook.react.bridge.Promise
import io.invertase.firebase.common.TaskPromises
import tasks.TaskHandle

/** The messaging module's task handlers; each settles the promise from the completed task. */
class NativeRNFBTurboMessaging {
    companion object {
        @JvmStatic
        fun a(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun b(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun f(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun i(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun j(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun k(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun l(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun m(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun o(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)

        @JvmStatic
        fun r(promise: Promise, task: TaskHandle) = TaskPromises.settle(promise, task)
    }
}
