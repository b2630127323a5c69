/*
 * Receives a task completion and forwards the stored promise with the finished task to one React
 * Native Firebase handler picked by id. The id is fixed at construction, so each instance always
 * calls the same handler; ids 0 to 9 go to analytics handlers, 10 to crashlytics, 11 to utils and
 * 12 onward to messaging. onComplete does nothing with the promise beyond passing it on.
 */
package app.firebase;

import com.facebook.react.bridge.Promise;

import io.invertase.firebase.analytics.NativeRNFBTurboAnalytics;
import io.invertase.firebase.crashlytics.NativeRNFBTurboCrashlytics;
import io.invertase.firebase.messaging.NativeRNFBTurboMessaging;
import io.invertase.firebase.utils.NativeRNFBTurboUtils;

import tasks.TaskCompletionListener;
import tasks.TaskHandle;

public final class TaskResultHandler implements TaskCompletionListener {
    public final int id;
    public final Promise promise;

    /**
     * The id is stored as given with no range check.
     */
    public TaskResultHandler(Promise promise, int i) {
        this.id = i;
        this.promise = promise;
    }

    @Override // tasks.TaskCompletionListener
    public final void onComplete(TaskHandle task) {
        // Ids are bare integers, so changing a case number changes which handler every instance
        // built with that id reaches.
        switch (this.id) {
            case 0:
                NativeRNFBTurboAnalytics.c(this.promise, task);
                return;
            case 1:
                NativeRNFBTurboAnalytics.h(this.promise, task);
                return;
            case 2:
                NativeRNFBTurboAnalytics.j(this.promise, task);
                return;
            case 3:
                NativeRNFBTurboAnalytics.d(this.promise, task);
                return;
            case 4:
                NativeRNFBTurboAnalytics.e(this.promise, task);
                return;
            case 5:
                NativeRNFBTurboAnalytics.k(this.promise, task);
                return;
            case 6:
                NativeRNFBTurboAnalytics.a(this.promise, task);
                return;
            case 7:
                NativeRNFBTurboAnalytics.g(this.promise, task);
                return;
            case 8:
                NativeRNFBTurboAnalytics.i(this.promise, task);
                return;
            case 9:
                NativeRNFBTurboAnalytics.l(this.promise, task);
                return;
            // Id 10 is the only route to crashlytics and 11 the only route to utils.
            case 10:
                NativeRNFBTurboCrashlytics.a(this.promise, task);
                return;
            case 11:
                NativeRNFBTurboUtils.a(this.promise, task);
                return;
            case 12:
                NativeRNFBTurboMessaging.r(this.promise, task);
                return;
            case 13:
                NativeRNFBTurboMessaging.j(this.promise, task);
                return;
            case 14:
                NativeRNFBTurboMessaging.f(this.promise, task);
                return;
            case 15:
                NativeRNFBTurboMessaging.i(this.promise, task);
                return;
            case 16:
                NativeRNFBTurboMessaging.a(this.promise, task);
                return;
            case 17:
                NativeRNFBTurboMessaging.b(this.promise, task);
                return;
            case 18:
                NativeRNFBTurboMessaging.o(this.promise, task);
                return;
            case 19:
                NativeRNFBTurboMessaging.m(this.promise, task);
                return;
            case 20:
                NativeRNFBTurboMessaging.l(this.promise, task);
                return;
            // The default catches id 21 and any id not listed above, including negatives, so an
            // out-of-range id still reaches a messaging handler instead of failing.
            default:
                NativeRNFBTurboMessaging.k(this.promise, task);
                return;
        }
    }
}
