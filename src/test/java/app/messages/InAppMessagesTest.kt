/*
 * Checks two parts of IapModule. ClearListeners removes every registered listener and resets the
 * module's state. showInAppMessages settles a promise with an error for each bad input. registered
 * builds a module with five listeners on its client, an initialized flag, a pending request and a
 * product in ResetHelper, and assertCleared checks that each of these was undone.
 */
package app.messages

import android.app.Activity
import app.bridge2.PromiseResolver
import dev.hyo.openiap.OpenIapError
import expo.modules.kotlin.JsPromise
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InAppMessagesTest {
    /**
     * products lives on ResetHelper, not on the module, so each registered call refills the one
     * map that assertCleared checks.
     */
    private fun registered(activity: Activity? = null) = IapModule({ activity }).apply {
        listeners = ListenerSet(Any(), Any(), Any(), Any(), Any()).also {
            val client = openIap()
            client.K += it.updateListener
            client.L += it.errorListener
            client.M += it.stateListener
            client.N += it.choiceListener
            client.O += it.eventListener
        }
        initialized.set(true)
        pendingRequests["p"] = Any()
        ResetHelper.products["sku"] = Any()
    }

    private fun assertCleared(module: IapModule) {
        val client = module.openIap()
        listOf(client.K, client.L, client.M, client.N, client.O).forEach { assertTrue(it.isEmpty()) }
        assertNull(module.listeners)
        assertFalse(module.initialized.get())
        assertTrue(module.pendingRequests.isEmpty() && ResetHelper.products.isEmpty())
    }

    @Test
    fun clearListenersDetachesAndResetsAndOnlyKindOneCancelsTheJob() {
        val module = registered()
        // Kind 0 clears everything but leaves the job active.
        ClearListeners(module, 0).invoke()
        assertCleared(module)
        assertTrue(module.job.isActive)
        // A second clear on a module that is already cleared must not throw.
        ClearListeners(module, 0).invoke()
        val other = registered()
        // Kind 1 clears in the same way and also cancels the job.
        ClearListeners(other, 1).invoke()
        assertCleared(other)
        assertTrue(other.job.isCancelled)
    }

    private fun show(module: IapModule, params: Map<String, Any?>?): JsPromise {
        val promise = JsPromise()
        // The display call hops to the main thread, so it runs there as the looper idles.
        CoroutineScope(Dispatchers.Unconfined).launch { showInAppMessages(module, PromiseResolver(promise), params) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(promise.isSettled)
        return promise
    }

    @Test
    fun showInAppMessagesRejects() {
        val code = OpenIapError.ServiceUnavailable.G
        // With no activity, the call is rejected with the ServiceUnavailable code.
        val none = show(IapModule({ null }), null)
        assertEquals(code to "Activity not available", none.errorCode to none.errorMessage)
        val module = IapModule({ Robolectric.buildActivity(Activity::class.java).setup().get() })
        // One unknown category rejects the whole request, even though transactional is valid.
        val bad = show(module, mapOf("categories" to listOf("transactional", "promo")))
        assertEquals(code to "Unknown in-app message category: promo", bad.errorCode to bad.errorMessage)
        val notString = show(module, mapOf("categories" to listOf(3)))
        assertEquals("In-app message category must be a string: 3", notString.errorMessage)
        // A single string passes the category checks, so the call goes on and fails on the
        // connection instead.
        val offline = show(module, mapOf("categories" to "transactional"))
        assertEquals(code to "Billing client is not connected", offline.errorCode to offline.errorMessage)
    }
}
