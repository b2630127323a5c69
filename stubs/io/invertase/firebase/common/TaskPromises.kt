// Stand-in for react-native-firebase's (npm only) settling of a promise from a completed task.
package io.invertase.firebase.common

import com.facebook.react.bridge.Promise
import tasks.TaskHandle

/** Settles a promise from a completed task: its result on success, its exception otherwise (a cancellation when it has none). */
object TaskPromises {
    @JvmStatic
    fun settle(promise: Promise, task: TaskHandle) {
        if (task.isSuccessful) promise.resolve(task.result) else promise.reject(task.exception ?: java.util.concurrent.CancellationException())
    }
}
