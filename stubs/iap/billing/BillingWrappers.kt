// Stand-in for the Facebook SDK's in-app-purchase billing wrappers and purchase cache, under the names the tree gives them.
package iap.billing

import android.content.Context
import sdk.AppContextProvider

/** The kinds of purchases a billing query asks for. */
enum class BillingType { INAPP, SUBS }

/**
 * Queries the billing client for purchases of one type into the wrapper's maps. Billing isn't
 * rebuilt here: the client has no purchases, so a query adds nothing and then runs its callback.
 */
class BillingClientWrapper {
    fun queryPurchases(@Suppress("UNUSED_PARAMETER") type: BillingType, callback: Runnable) {
        callback.run()
    }
}

/** The wrapper for billing client versions 2 to 4, and the lock its creation takes. */
object BillingHolder {
    val cacheStore = Any()

    @Volatile
    var instance: BillingClientWrapper? = null
}

/** The wrapper for billing client versions 5 to 7, with the purchase maps it fills. */
object BillingConstants {
    val google_in_app_detail: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    val google_subs_detail: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    val google_in_app_purchase_extra_info: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    @Volatile
    var instance: BillingClientWrapper? = null

    val creator = Creator()

    class Creator {
        fun create(context: Context): BillingClientWrapper =
            BillingClientWrapper().also { instance = it }
    }
}

/**
 * The purchases found by the older wrapper, and the flush that logs them: each purchase is logged
 * once, as an app event, and during a first launch it is only recorded, not logged.
 */
object PurchaseCacheStore {
    private const val CACHE = "com.facebook.internal.iap.IAP_CACHE_GPBLV2V7"
    private val inApp = java.util.concurrent.ConcurrentHashMap<String, String>()
    private val subs = java.util.concurrent.ConcurrentHashMap<String, String>()
    private val extra = java.util.concurrent.ConcurrentHashMap<String, String>()
    private var firstLaunch = false

    /** The purchases logged so far: (request id, subscription, purchase details). */
    val logged = java.util.concurrent.CopyOnWriteArrayList<Triple<String, Boolean, String>>()

    fun create(context: Context): BillingClientWrapper =
        BillingClientWrapper().also { BillingHolder.instance = it }

    fun inAppDetails(): MutableMap<String, String> = inApp

    fun subsDetails(): MutableMap<String, String> = subs

    fun extraInfo(): Map<String, String> = extra

    fun beginFirstLaunch() {
        firstLaunch = true
    }

    fun endFirstLaunch() {
        firstLaunch = false
        prefs().edit().putBoolean("APP_HAS_BEEN_LAUNCHED_KEY", true).apply()
    }

    fun flushPurchases(
        details: Map<String, String>?,
        extraInfo: Map<String, String>?,
        isSubscription: Boolean,
        requestId: String,
        billingClientVersion: Int,
        isFirstLaunch: Boolean,
    ) {
        val prefs = prefs()
        details?.forEach { (token, purchase) ->
            if (!prefs.contains(token)) {
                prefs.edit().putString(token, extraInfo?.get(token) ?: "").apply()
                if (!isFirstLaunch && !firstLaunch) logged += Triple(requestId, isSubscription, purchase)
            }
        }
    }

    private fun prefs() = AppContextProvider.get().getSharedPreferences(CACHE, Context.MODE_PRIVATE)
}

/** Logs the purchases found by the last query of the given billing client version. */
class InAppLoggingTask(private val billingClientVersion: Int, val kind: Int, private val context: Context) :
    Runnable {
    override fun run() {
        InAppPurchaseLogger.flushPurchaseCache(billingClientVersion, context.packageName)
    }
}
