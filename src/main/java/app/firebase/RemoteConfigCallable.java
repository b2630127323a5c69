/*
 * Runs one of two Firebase operations as a Callable, chosen by kind: kind 0 treats target as an
 * AnalyticsModule and sets the analytics session timeout, while any other kind treats target as a
 * FirebaseApp and fetches Remote Config.
 */
package app.firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.Task;

import taskwait.TaskBlocking;

public final class RemoteConfigCallable implements Callable {
    public final int kind;
    public final long timeout;
    public final Object target;

    /**
     * The meaning of target and timeout depends on kind, so a mismatched pairing fails with
     * ClassCastException only when call runs.
     */
    public RemoteConfigCallable(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.timeout = j;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Task fetchTask;
        FirebaseRemoteConfig firebaseRemoteConfig;
        int i = this.kind;
        long j = this.timeout;
        switch (i) {
            case 0:
                FirebaseAnalytics.getInstance((Context) ((AnalyticsModule) this.target).appContext).setSessionTimeoutDuration(j);
                return null;
            default:
                firebaseRemoteConfig = FirebaseRemoteConfig.getInstance((FirebaseApp) this.target);
                // -1 means fetch with the default minimum interval.
                if (j == -1) {
                    fetchTask = firebaseRemoteConfig.fetch();
                } else {
                    fetchTask = firebaseRemoteConfig.fetch(j);
                }
                // call returns only after TaskBlocking.await returns for the fetch task.
                TaskBlocking.await(fetchTask);
                return null;
        }
    }
}
