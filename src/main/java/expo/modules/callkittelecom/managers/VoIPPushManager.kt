/*
 * Keeps the latest Firebase Cloud Messaging token in memory, fetching it through register and
 * taking later values through updateToken; each change of value is sent as an
 * onVoIPPushTokenUpdated event tagged FCM.
 */
package expo.modules.callkittelecom.managers

import android.util.Log

import com.google.firebase.messaging.FirebaseMessaging

import expo.modules.callkittelecom.events.CallEventEmitter
import expo.modules.callkittelecom.utils.CallKitTelecomLog

object VoIPPushManager {
  private const val TAG = "ExpoCallKitTelecom.VoIPPush"
  @Volatile
  private var currentToken: String? = null

  fun getToken(): String? = currentToken

  fun register() {
    FirebaseMessaging.getInstance().token
      .addOnSuccessListener { token -> updateToken(token) }
      .addOnFailureListener { error ->
        Log.e(TAG, "Failed to get FCM token: ${error.message}", error)
      }
  }

  fun updateToken(newToken: String?) {
    val oldToken = currentToken
    currentToken = newToken
    // Only a differing token emits an event, so passing the same token again, or null after null,
    // sends nothing.
    if (oldToken != newToken) {
      if (CallKitTelecomLog.enabled) {
        Log.d(TAG, "VoIP token updated - hasToken: ${newToken != null}")
      }
      CallEventEmitter.send(
        "onVoIPPushTokenUpdated",
        mapOf(
          "token" to newToken,
          "type" to "FCM"
        )
      )
    }
  }
}
