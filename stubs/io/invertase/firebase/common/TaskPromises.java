// Stand-in for react-native-firebase's (npm only) settling of a promise from a completed task.
package io.invertase.firebase.common;

import com.facebook.react.bridge.Promise;

import tasks.TaskHandle;

/** Settles a promise from a completed task: its result on success, its exception otherwise. */
public final class TaskPromises {
    private TaskPromises() {
    }

    public static void settle(Promise promise, TaskHandle task) {
        if (task.isSuccessful()) {
            promise.resolve(task.getResult());
        } else {
            promise.reject(task.getException());
        }
    }
}
