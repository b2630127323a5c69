// Stand-in for react-native-firebase's utils turbo module (npm only): its shrunk task handlers, whose bodies aren't in the tree.
package io.invertase.firebase.utils;

import com.facebook.react.bridge.Promise;

import io.invertase.firebase.common.TaskPromises;

import tasks.TaskHandle;

/** The utils module's task handlers; each settles the promise from the completed task. */
public final class NativeRNFBTurboUtils {
    private NativeRNFBTurboUtils() {
    }

    public static void a(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }
}
