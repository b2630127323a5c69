/*
 * Resolves or rejects a promise after showing in-app messages: it gets the current activity, maps
 * the optional category names to enum values, then runs the client's message call on the main
 * dispatcher. Any failure, including an unknown category, is logged and rejects the promise with
 * the service-unavailable code.
 */
package app.messages

import android.app.Activity
import app.bridge.PromiseResolver
import app.purchase.InAppMessageCategory
import app.purchase.InAppMessageRequest
import app.purchase.InAppMessageResult
import dev.hyo.openiap.OpenIapError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows in-app messages for the requested categories and resolves the promise with the result. */
internal suspend fun showInAppMessages(
    module: IapModule,
    promise: PromiseResolver,
    params: Map<String, Any?>?,
) {
    // Wrapped in runCatching so a failure to get the activity is logged and handled the same way
    // as a missing activity.
    val activityResult = runCatching { module.currentActivity() }

    try {
        val activity: Activity? = activityResult
            .onFailure { Logger.error("showInAppMessagesAndroid activity", it) }
            .getOrNull()

        if (activity == null) {
            // Returning here leaves the promise rejected without reaching the catch block's
            // logging.
            promise.reject(OpenIapError.ServiceUnavailable.G, "Activity not available", null)
            return
        }

        // A missing or non-list categories entry yields null, while a non-string or unrecognised
        // element throws: for example, "promo" rejects the promise.
        val categories = (params?.get("categories") as? List<*>)
            ?.map { category ->
                when (val value = category as? String ?: throw IllegalArgumentException("In-app message category must be a string: $category")) {
                    "unknown-in-app-message-category-id" -> InAppMessageCategory.UnknownInAppMessageCategoryId
                    "transactional" -> InAppMessageCategory.Transactional
                    else -> throw IllegalArgumentException("Unknown in-app message category: $value")
                }
            }

        val store = module.store.value
        val openIap = store.openIap as dev.hyo.openiap.C_2
        // The client's message display runs on the main dispatcher.
        @Suppress("UNCHECKED_CAST")
        val showMessages = dev.hyo.openiap.A_2(openIap, InAppMessageRequest(categories), activity, null)
            as suspend CoroutineScope.() -> InAppMessageResult
        val result = withContext(Dispatchers.Main, showMessages)
        Logger.result(result.toResponse(), "showInAppMessagesAndroid")
        promise.resolve(result.toResponse())
    } catch (e: Exception) {
        Logger.error("showInAppMessagesAndroid", e)
        promise.reject(OpenIapError.ServiceUnavailable.G, e.message, e)
    }
}
