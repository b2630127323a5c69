/*
 * Starts in-app purchase logging and flushes cached purchase details, choosing between two billing
 * client wrappers by billing client version 3 or 4. startBillingLogging gets or creates the
 * wrapper under that wrapper's lock, stores it in a shared holder, and asks it to query in-app
 * purchases with a follow-up task. flushPurchaseCache later sends the collected in-app and
 * subscription details to PurchaseCacheStore and then clears them. Each read from a class that may
 * fail is guarded by CrashShieldUtil, so errors are recorded there instead of escaping to the
 * caller.
 */
package iap.billing

import android.content.Context
import com.horcrux.svg.E0_2
import crashshield.CrashShieldUtil
import features.FeatureGate
import features.FeatureName
import runnables.PurchaseQueryRunnable
import sdk.AppContextProvider
import subscription.SubscriptionAutoLogger
import java.util.concurrent.atomic.AtomicBoolean

object InAppPurchaseLogger {

    /**
     * Shared across threads. Once this is true, startBillingLogging returns without doing any
     * work.
     */
    @JvmField
    val initAttempted = AtomicBoolean(false)

    /**
     * Picks the billing client wrapper for the given billing client version and queries
     * in-app purchases with it. Marks the attempt as done when no wrapper is available.
     */
    @Synchronized
    @JvmStatic
    fun startBillingLogging(context: Context, billingClientVersion: Int) {
        // Returns at once if this object was flagged after an earlier throwable.
        if (CrashShieldUtil.isObjectCrashing(InAppPurchaseLogger::class.java)) {
            return
        }
        try {
            E0_2.s(billingClientVersion, "billingClientVersion")
            // All work happens only while initAttempted is still false.
            if (!initAttempted.get()) {
                // Shared holder, read later by the purchase query task
                val wrapperRef = kotlin.jvm.internal.z_2()
                var wrapper: Any? = null
                // Version 3 uses BillingHolder and version 4 uses BillingConstants. Any other
                // version leaves the holder empty and reaches the early return below.
                if (billingClientVersion == 3) {
                    synchronized(BillingHolder.cacheStore) {
                        if (!CrashShieldUtil.isObjectCrashing(BillingHolder::class.java)) {
                            try {
                                wrapper = BillingHolder.instance
                            } catch (e: Throwable) {
                                CrashShieldUtil.handleThrowable(BillingHolder::class.java, e)
                            }
                        }
                        // An existing instance is reused. Otherwise a new one is created from the
                        // context while the same lock is still held.
                        if (wrapper == null) {
                            wrapper = PurchaseCacheStore.create(context)
                        }
                    }
                    wrapperRef.x = wrapper
                } else if (billingClientVersion == 4) {
                    val creator = BillingConstants.creator
                    synchronized(creator) {
                        if (!CrashShieldUtil.isObjectCrashing(BillingConstants::class.java)) {
                            try {
                                wrapper = BillingConstants.instance
                            } catch (e: Throwable) {
                                CrashShieldUtil.handleThrowable(BillingConstants::class.java, e)
                            }
                        }
                        if (wrapper == null) {
                            wrapper = creator.create(context)
                        }
                    }
                    wrapperRef.x = wrapper
                }

                // No wrapper means version 5, for example, or a creation that returned null. The
                // attempt is marked done so later calls skip straight out.
                if (wrapperRef.x == null) {
                    initAttempted.set(true)
                    return
                }

                if (FeatureGate.isEnabled(FeatureName.AndroidIAPSubscriptionAutoLogging)) {
                    val subscriptionLoggingEnabled =
                        if (!CrashShieldUtil.isObjectCrashing(SubscriptionAutoLogger::class.java)) {
                            try {
                                SubscriptionAutoLogger.enabled
                            } catch (e: Throwable) {
                                CrashShieldUtil.handleThrowable(SubscriptionAutoLogger::class.java, e)
                                false
                            }
                        } else {
                            false
                        }
                    // If subscription auto logging is gated on but disabled, or the version is 3,
                    // the follow-up is PurchaseQueryRunnable with the shared holder. For example,
                    // gate on, enabled and version 4 falls through to InAppLoggingTask below, as
                    // does the gate being off.
                    if (!subscriptionLoggingEnabled || billingClientVersion == 3) {
                        (wrapperRef.x as BillingClientWrapper).queryPurchases(
                            BillingType.INAPP,
                            PurchaseQueryRunnable(wrapperRef, billingClientVersion, context, 1)
                        )
                        return
                    }
                }

                (wrapperRef.x as BillingClientWrapper).queryPurchases(
                    BillingType.INAPP,
                    InAppLoggingTask(billingClientVersion, 0, context)
                )
                return
            }
            return
        } catch (e: Throwable) {
            // Any throwable is recorded against this object, and later calls then return at the
            // first check.
            CrashShieldUtil.handleThrowable(InAppPurchaseLogger::class.java, e)
            return
        }
    }

    /**
     * Sends the cached purchase details for the given version through
     * PurchaseCacheStore.flushPurchases, in-app first with the subscription flag false and then
     * subscriptions with it true, and then clears both maps. The flushes sit between
     * beginFirstLaunch and endFirstLaunch when this is the first launch.
     */
    fun flushPurchaseCache(billingClientVersion: Int, requestId: String) {
        if (CrashShieldUtil.isObjectCrashing(this)) {
            return
        }
        try {
            val cacheStoreCrashing = CrashShieldUtil.isObjectCrashing(PurchaseCacheStore::class.java)
            var firstLaunch = false
            if (!cacheStoreCrashing) {
                try {
                    // It is the first launch when the IAP cache preferences do not yet hold the
                    // launched key. If reading them throws, firstLaunch stays false and no
                    // first-launch bracket is used.
                    firstLaunch =
                        !AppContextProvider.get()
                            .getSharedPreferences(
                                "com.facebook.internal.iap.IAP_CACHE_GPBLV2V7",
                                Context.MODE_PRIVATE
                            )
                            .contains("APP_HAS_BEEN_LAUNCHED_KEY")
                } catch (e: Throwable) {
                    CrashShieldUtil.handleThrowable(PurchaseCacheStore::class.java, e)
                }
            }
            if (firstLaunch) {
                PurchaseCacheStore.beginFirstLaunch()
            }
            // Version 3 reads details from PurchaseCacheStore. Every other version reads them from
            // BillingConstants, and each of those reads falls back to null if the class is flagged
            // or throws.
            if (billingClientVersion == 3) {
                PurchaseCacheStore.flushPurchases(
                    PurchaseCacheStore.inAppDetails(),
                    PurchaseCacheStore.extraInfo(),
                    false,
                    requestId,
                    billingClientVersion,
                    firstLaunch
                )
                PurchaseCacheStore.flushPurchases(
                    PurchaseCacheStore.subsDetails(),
                    PurchaseCacheStore.extraInfo(),
                    true,
                    requestId,
                    billingClientVersion,
                    firstLaunch
                )
                // Both maps are cleared only after both flushes, so the next flush starts from
                // empty maps.
                PurchaseCacheStore.inAppDetails().clear()
                PurchaseCacheStore.subsDetails().clear()
            } else {
                val inAppDetail =
                    if (!CrashShieldUtil.isObjectCrashing(BillingConstants::class.java)) {
                        try {
                            BillingConstants.google_in_app_detail
                        } catch (e: Throwable) {
                            CrashShieldUtil.handleThrowable(BillingConstants::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
                val extraInfo =
                    if (!CrashShieldUtil.isObjectCrashing(BillingConstants::class.java)) {
                        try {
                            BillingConstants.google_in_app_purchase_extra_info
                        } catch (e: Throwable) {
                            CrashShieldUtil.handleThrowable(BillingConstants::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
                PurchaseCacheStore.flushPurchases(
                    inAppDetail,
                    extraInfo,
                    false,
                    requestId,
                    billingClientVersion,
                    firstLaunch
                )
                val subsDetail =
                    if (!CrashShieldUtil.isObjectCrashing(BillingConstants::class.java)) {
                        try {
                            BillingConstants.google_subs_detail
                        } catch (e: Throwable) {
                            CrashShieldUtil.handleThrowable(BillingConstants::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
                // Subscriptions reuse the same extra-info map as in-app purchases.
                val subsExtraInfo =
                    if (!CrashShieldUtil.isObjectCrashing(BillingConstants::class.java)) {
                        try {
                            BillingConstants.google_in_app_purchase_extra_info
                        } catch (e: Throwable) {
                            CrashShieldUtil.handleThrowable(BillingConstants::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
                PurchaseCacheStore.flushPurchases(
                    subsDetail,
                    subsExtraInfo,
                    true,
                    requestId,
                    billingClientVersion,
                    firstLaunch
                )
                // The maps are read again for clearing, after both flushes have used them.
                val inAppDetailToClear =
                    if (!CrashShieldUtil.isObjectCrashing(BillingConstants::class.java)) {
                        try {
                            BillingConstants.google_in_app_detail
                        } catch (e: Throwable) {
                            CrashShieldUtil.handleThrowable(BillingConstants::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
                inAppDetailToClear!!.clear()
                var subsDetailToClear: Map<*, *>? = null
                if (!CrashShieldUtil.isObjectCrashing(BillingConstants::class.java)) {
                    try {
                        subsDetailToClear = BillingConstants.google_subs_detail
                    } catch (e: Throwable) {
                        CrashShieldUtil.handleThrowable(BillingConstants::class.java, e)
                    }
                }
                (subsDetailToClear as MutableMap<*, *>).clear()
            }
            // Pairs with the beginFirstLaunch call above and runs only when that one did.
            if (firstLaunch) {
                PurchaseCacheStore.endFirstLaunch()
            }
        } catch (e: Throwable) {
            // Any throwable is recorded against this object, and later calls then return at the
            // first check.
            CrashShieldUtil.handleThrowable(this, e)
            return
        }
    }
}
