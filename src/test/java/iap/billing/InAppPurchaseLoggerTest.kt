/*
 * Tests InAppPurchaseLogger starting billing logging and flushing the purchase cache. These run
 * against singletons shared across tests: the init flag, the two wrapper instances, the crash
 * shield state and the logged list, all reset in tearDown. launched reads a shared preferences
 * file for the first-launch marker.
 */
package iap.billing

import android.content.Context
import crashshield.CrashShieldUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import requests.AppContextProvider

@RunWith(RobolectricTestRunner::class)
class InAppPurchaseLoggerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the preferences again.
     */
    private val launched get() = context.getSharedPreferences("com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", 0)
        .contains("APP_HAS_BEEN_LAUNCHED_KEY")

    @After
    fun tearDown() {
        InAppPurchaseLogger.initAttempted.set(false)
        BillingHolder.instance = null
        BillingConstants.instance = null
        CrashShieldUtil.reset(InAppPurchaseLogger)
        CrashShieldUtil.reset(BillingConstants::class.java)
        PurchaseCacheStore.logged.clear()
    }

    @Test
    fun onlyVersionsThreeAndFourGetAWrapperAndTheFirstLaunchIsMarked() {
        AppContextProvider.context = context
        // Version 5 gets no wrapper but still sets the init flag.
        InAppPurchaseLogger.startBillingLogging(context, 5)
        assertTrue(InAppPurchaseLogger.initAttempted.get())
        // With the flag already set, the call returns early, so no BillingHolder is made.
        InAppPurchaseLogger.startBillingLogging(context, 3)
        assertNull(BillingHolder.instance)
        InAppPurchaseLogger.initAttempted.set(false)
        InAppPurchaseLogger.startBillingLogging(context, 3)
        assertNotNull(BillingHolder.instance)
        // Creating the version 3 wrapper also writes the first-launch marker.
        assertTrue(launched)
        InAppPurchaseLogger.startBillingLogging(context, 4)
        assertNotNull(BillingConstants.instance)
        // After a version 4 start, the flag reads false again.
        assertFalse(InAppPurchaseLogger.initAttempted.get())
    }

    @Test
    fun flushRecordsOnFirstLaunchLogsAfterAndClears() {
        AppContextProvider.context = context
        PurchaseCacheStore.inAppDetails()["t1"] = "p1"
        // On the first launch, the flush only writes the marker and clears the cached details;
        // nothing is logged.
        InAppPurchaseLogger.flushPurchaseCache(3, "r1")
        assertTrue(launched && PurchaseCacheStore.inAppDetails().isEmpty() && PurchaseCacheStore.logged.isEmpty())
        BillingConstants.google_subs_detail["t2"] = "p2"
        InAppPurchaseLogger.flushPurchaseCache(4, "r2")
        // Once launched, the version 4 flush logs the cached subscription detail under r2 and then
        // clears the map.
        assertEquals(listOf(Triple("r2", true, "p2")), PurchaseCacheStore.logged.toList())
        assertTrue(BillingConstants.google_subs_detail.isEmpty())
        // A shielded wrapper gives no maps to clear, so the flush throws and the shield skips the logger.
        CrashShieldUtil.handleThrowable(BillingConstants::class.java, IllegalStateException())
        InAppPurchaseLogger.flushPurchaseCache(4, "r3")
        assertTrue(CrashShieldUtil.isObjectCrashing(InAppPurchaseLogger))
    }
}
