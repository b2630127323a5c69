// Stand-in for react-native-firebase's analytics turbo module (npm only): its shrunk task handlers, whose bodies aren't in the tree.
package io.invertase.firebase.analytics;

import com.facebook.react.bridge.Promise;

import io.invertase.firebase.common.TaskPromises;

import tasks.TaskHandle;

/** The analytics module's task handlers; each settles the promise from the completed task. */
public final class NativeRNFBTurboAnalytics {
    private NativeRNFBTurboAnalytics() {
    }

    public static void a(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }

    public static void c(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }

    public static void d(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }

    public static void e(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }

    public static void g(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }

    public static void h(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }

    public static void i(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }

    public static void j(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }

    public static void k(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }

    public static void l(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }
}
