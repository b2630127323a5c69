/*
 * Runs one of three Firebase Analytics updates as a Callable, chosen by kind, using the owning
 * module's application context to obtain the FirebaseAnalytics instance. Kind 0 copies every
 * bundle entry into a user property, kind 1 turns boolean bundle entries into a consent map, and
 * any other kind installs the whole bundle as default event parameters. Every branch returns null.
 */
package app.firebase;

import android.content.Context;
import android.os.Bundle;

import base.FirebaseModuleBase;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.EnumMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {
    public final int kind;
    public final AnalyticsModule owner;
    public final Bundle bundle;

    public AnalyticsCallable(AnalyticsModule analyticsModule, Bundle bundle, int i) {
        this.kind = i;
        this.owner = analyticsModule;
        this.bundle = bundle;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                FirebaseModuleBase module = this.owner;
                // The discarded getClass call throws NullPointerException when the owner is null,
                // before any bundle work starts.
                module.getClass();
                Bundle bundle = this.bundle;
                Set<String> keySet = bundle.keySet();
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance((Context) module.appContext);
                for (String str : keySet) {
                    // Each value is cast to String, so a bundle holding any other value type fails
                    // with ClassCastException partway through, after earlier properties were
                    // already set.
                    instance.setUserProperty(str, (String) bundle.get(str));
                }
                return null;
            case 1:
                FirebaseModuleBase module2 = this.owner;
                module2.getClass();
                EnumMap enumMap = new EnumMap(FirebaseAnalytics.ConsentType.class);
                FirebaseAnalytics.ConsentType consentType2 = FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE;
                Bundle bundle2 = this.bundle;
                // Only keys present in the bundle enter the map; a bundle holding just
                // analytics_storage=true yields {ANALYTICS_STORAGE: GRANTED}, and setConsent
                // receives nothing for the other three types.
                AnalyticsModule.putConsent(bundle2, enumMap, "analytics_storage", consentType2);
                AnalyticsModule.putConsent(bundle2, enumMap, "ad_storage", FirebaseAnalytics.ConsentType.AD_STORAGE);
                AnalyticsModule.putConsent(bundle2, enumMap, "ad_user_data", FirebaseAnalytics.ConsentType.AD_USER_DATA);
                AnalyticsModule.putConsent(bundle2, enumMap, "ad_personalization", FirebaseAnalytics.ConsentType.AD_PERSONALIZATION);
                FirebaseAnalytics.getInstance((Context) module2.appContext).setConsent(enumMap);
                return null;
            default:
                FirebaseAnalytics.getInstance((Context) this.owner.appContext).setDefaultEventParameters(this.bundle);
                return null;
        }
    }
}
