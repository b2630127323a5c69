/*
 * Firebase module for a React application context, with a static helper that turns one boolean
 * bundle entry into a consent status.
 */
package app.firebase;

import android.os.Bundle;

import base.FirebaseModuleBase;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.EnumMap;

public final class AnalyticsModule extends FirebaseModuleBase {
    /**
     * A missing key leaves the map unchanged; a present key maps true to GRANTED and false to
     * DENIED, replacing any status already stored for that type.
     */
    public static void putConsent(Bundle bundle, EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consent, String key, FirebaseAnalytics.ConsentType consentType) {
        if (bundle.containsKey(key)) {
            consent.put(consentType, bundle.getBoolean(key) ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
        }
    }

    public AnalyticsModule(ReactApplicationContext reactApplicationContext, String name) {
        super(reactApplicationContext, name);
    }
}
