// Stand-in for OpenIAP's showInAppMessages call body (openiap-google, not served).
package dev.hyo.openiap

import android.app.Activity
import app.purchase.InAppMessageRequest
import app.purchase.InAppMessageResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the in-app messages of a request over an activity; the module never connects, so it fails. */
@Suppress("UNUSED_PARAMETER")
class A_2(module: C_2, request: InAppMessageRequest, activity: Activity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> InAppMessageResult {
    override suspend fun invoke(scope: CoroutineScope): InAppMessageResult =
        throw OpenIapError.ServiceUnavailable("Billing client is not connected")
}
