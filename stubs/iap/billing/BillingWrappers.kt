// Stand-in for the Facebook SDK's in-app-purchase billing wrappers and purchase cache, under the names the tree gives them.
package iap.billing

import android.content.Context
import sdk.AppContextProvider

/** The kinds of purchases a billing query asks for, with the product type string billing takes. */
enum class BillingType(val type: String) { INAPP("inapp"), SUBS("subs") }

/**
 * The billing classes and methods a wrapper queries through reflection. No billing client is
 * connected here, so [billingClient] stays null and a query reaches no purchases.
 */
open class BillingReflectionTargets {
    val listenerClass: Class<*> = com.android.billingclient.api.PurchasesResponseListener::class.java
    val billingClientClass: Class<*> = com.android.billingclient.api.BillingClient::class.java
    val paramsClass: Class<*> = com.android.billingclient.api.QueryPurchasesParams::class.java
    val paramsBuilderClass: Class<*> = com.android.billingclient.api.QueryPurchasesParams.Builder::class.java
    val newBuilderMethod = BillingReflection.method(paramsClass, "newBuilder")
    val setProductTypeMethod = BillingReflection.method(paramsBuilderClass, "setProductType", String::class.java)
    val buildParamsMethod = BillingReflection.method(paramsBuilderClass, "build")
    val billingClient: Any? = null
}

/** Finds and calls billing methods reflectively; a missing method or a failed call gives null. */
object BillingReflection {
    fun method(owner: Class<*>, name: String, vararg parameterTypes: Class<*>): java.lang.reflect.Method? =
        try {
            owner.getMethod(name, *parameterTypes)
        } catch (e: NoSuchMethodException) {
            null
        }

    fun invoke(owner: Class<*>, method: java.lang.reflect.Method?, receiver: Any?, vararg args: Any?): Any? {
        if (method == null) return null
        return try {
            method.invoke(owner.cast(receiver), *args)
        } catch (e: ReflectiveOperationException) {
            null
        } catch (e: NullPointerException) {
            null
        }
    }
}

/**
 * The purchases listener of the older wrapper: a query's answer (billing result, purchase list)
 * is put into [PurchaseCacheStore]'s maps for [type], then [callback] runs.
 */
class PurchaseListenerHandler(
    private val holder: Any,
    private val type: BillingType,
    private val callback: Runnable,
) : java.lang.reflect.InvocationHandler {
    override fun invoke(proxy: Any, method: java.lang.reflect.Method, args: Array<out Any?>?): Any? {
        if (method.name == "onQueryPurchasesResponse") {
            val details = if (type == BillingType.SUBS) PurchaseCacheStore.subsDetails() else PurchaseCacheStore.inAppDetails()
            (args?.getOrNull(1) as? List<*>)?.forEach { purchase -> purchaseEntry(purchase)?.let { details += it } }
            callback.run()
        }
        return null
    }
}

/**
 * The purchases listener of the newer wrapper (kind 1 of its merged handlers): the purchases of a
 * query go into [BillingConstants]' map for the type in `captured[0]`, then `captured[1]` runs.
 */
class UninstallCheckTask(
    private val holder: Any,
    private val captured: Array<Any?>,
    private val kind: Int,
) : java.lang.reflect.InvocationHandler {
    override fun invoke(proxy: Any, method: java.lang.reflect.Method, args: Array<out Any?>?): Any? {
        if (kind == 1 && method.name == "onQueryPurchasesResponse") {
            val details = if (captured[0] == BillingType.SUBS) BillingConstants.google_subs_detail else BillingConstants.google_in_app_detail
            (args?.getOrNull(1) as? List<*>)?.forEach { purchase -> purchaseEntry(purchase)?.let { details += it } }
            (captured[1] as Runnable).run()
        }
        return null
    }
}

/** A billing purchase as (purchase token, original JSON), or null for anything else. */
private fun purchaseEntry(purchase: Any?): Pair<String, String>? =
    (purchase as? com.android.billingclient.api.Purchase)?.let { it.purchaseToken to it.originalJson }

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
object BillingHolder : BillingReflectionTargets() {
    /** queryPurchasesAsync(String, listener), which billing 7 no longer has. */
    val queryPurchasesMethod = BillingReflection.method(billingClientClass, "queryPurchasesAsync", String::class.java, listenerClass)

    val cacheStore = Any()

    @Volatile
    var instance: BillingClientWrapper? = null
}

/** The wrapper for billing client versions 5 to 7, with the purchase maps it fills. */
object BillingConstants : BillingReflectionTargets() {
    /** queryPurchasesAsync(QueryPurchasesParams, listener). */
    val queryPurchasesMethod = BillingReflection.method(billingClientClass, "queryPurchasesAsync", paramsClass, listenerClass)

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
