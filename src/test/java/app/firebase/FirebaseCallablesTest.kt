/*
 * Checks two Firebase helpers under Robolectric: AnalyticsModule.putConsent, which copies a
 * Bundle's consent flags into an EnumMap, and RemoteConfigCallable, which fetches remote config
 * with a given minimum interval.
 */
package app.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.EnumMap
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.firebaseApp

@RunWith(RobolectricTestRunner::class)
class FirebaseCallablesTest {
    @Test
    fun consentMapsOnlyPresentKeys() {
        // Only a true boolean grants consent: false denies, the string "yes" also ends up DENIED,
        // and a key never put into the bundle adds no entry.
        val bundle = Bundle().apply {
            putBoolean("analytics_storage", true)
            putBoolean("ad_storage", false)
            putString("ad_user_data", "yes")
        }
        val consent = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
        AnalyticsModule.putConsent(bundle, consent, "analytics_storage", ConsentType.ANALYTICS_STORAGE)
        AnalyticsModule.putConsent(bundle, consent, "ad_storage", ConsentType.AD_STORAGE)
        AnalyticsModule.putConsent(bundle, consent, "ad_user_data", ConsentType.AD_USER_DATA)
        AnalyticsModule.putConsent(bundle, consent, "ad_personalization", ConsentType.AD_PERSONALIZATION)
        assertEquals(
            mapOf(
                ConsentType.ANALYTICS_STORAGE to ConsentStatus.GRANTED,
                ConsentType.AD_STORAGE to ConsentStatus.DENIED,
                ConsentType.AD_USER_DATA to ConsentStatus.DENIED,
            ),
            consent,
        )
    }

    @Test
    fun remoteConfigFetchUsesDefaultIntervalOnlyForMinusOne() {
        val app = firebaseApp("rc")
        val config = FirebaseRemoteConfig.getInstance(app)
        // The callable blocks on the fetch, so it runs off the main thread as its caller runs it.
        val executor = Executors.newSingleThreadExecutor()
        // get() blocks until the callable is done, so each assertion reads a finished fetch; -1
        // gives the default of 12 * 60 * 60 = 43,200 seconds, while 60 is used as given.
        executor.submit(RemoteConfigCallable(app, -1, 1)).get()
        assertEquals(12 * 60 * 60L, config.lastFetchInterval)
        executor.submit(RemoteConfigCallable(app, 60, 1)).get()
        assertEquals(60L, config.lastFetchInterval)
    }
}
