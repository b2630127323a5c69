/*
 * Checks that VoIPPushManager.updateToken emits onVoIPPushTokenUpdated, typed FCM, through
 * CallEventEmitter.sender only when the token changes. Both the sender and the token are shared,
 * so tearDown clears them.
 */
package expo.modules.callkittelecom.managers

import expo.modules.callkittelecom.events.CallEventEmitter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class VoIPPushManagerTest {
    @After
    fun tearDown() {
        CallEventEmitter.sender = null
        VoIPPushManager.updateToken(null)
    }

    @Test
    fun tokenEventOnlyOnChange() {
        val events = mutableListOf<Pair<String, Map<String, Any?>>>()
        CallEventEmitter.sender = { name, body -> events += name to body }
        // Null equals the starting token, so this call emits nothing. The repeated t1 is skipped
        // too, while the final null is a change and does emit.
        VoIPPushManager.updateToken(null)
        VoIPPushManager.updateToken("t1")
        VoIPPushManager.updateToken("t1")
        VoIPPushManager.updateToken(null)
        assertEquals(
            listOf(
                "onVoIPPushTokenUpdated" to mapOf("token" to "t1", "type" to "FCM"),
                "onVoIPPushTokenUpdated" to mapOf("token" to null, "type" to "FCM"),
            ),
            events,
        )
        assertEquals(null, VoIPPushManager.getToken())
    }
}
