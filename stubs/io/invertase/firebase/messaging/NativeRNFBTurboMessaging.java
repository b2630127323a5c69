// Stand-in for react-native-firebase's messaging turbo module (npm only): its shrunk task handlers, whose bodies aren't in the tree.
package io.invertase.firebase.messaging;

import com.facebook.react.bridge.Promise;

import io.invertase.firebase.common.TaskPromises;

import tasks.TaskHandle;

/** The messaging module's task handlers; each settles the promise from the completed task. */
public final class NativeRNFBTurboMessaging {
    private NativeRNFBTurboMessaging() {
    }

    public static void a(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }

    public static void b(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }

    public static void f(Promise promise, TaskHandle task) {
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

    public static void m(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }

    public static void o(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }

    public static void r(Promise promise, TaskHandle task) {
        TaskPromises.settle(promise, task);
    }
}
