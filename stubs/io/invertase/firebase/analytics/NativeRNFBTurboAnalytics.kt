// Stand-in for react-native-firebase's analytics turbo module (npm only): the bodies of its shrunk statics aren't in the tree.
package io.invertase.firebase.analytics

import android.os.Handler
import com.facebook.react.bridge.Promise
import io.invertase.firebase.common.TaskPromises
import java.util.concurrent.atomic.AtomicBoolean
import tasks.TaskHandle
import webview.bridge.SwitchRunnable

/** The analytics module's lambdas that settle a promise once. */
class NativeRNFBTurboAnalytics {
    companion object {
        /** Settles [promise] with no value unless [done] was already set. */
        @JvmStatic
        fun f(done: AtomicBoolean, promise: Promise) {
            if (done.compareAndSet(false, true)) {
                promise.resolve(null)
            }
        }

        /** A task finished: drops the pending [timeout] and settles [promise] with its outcome unless [done] was set. */
        @JvmStatic
        fun b(handler: Handler, timeout: SwitchRunnable, done: AtomicBoolean, promise: Promise, task: TaskHandle) {
            handler.removeCallbacks(timeout)
            if (done.compareAndSet(false, true)) {
                if (task.isSuccessful) promise.resolve(task.result) else promise.reject(task.exception ?: java.util.concurrent.CancellationException())
            }
        }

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
