/*
 * Runs TokenRefreshRunnable against a TokenRefreshState, an old AccessToken and a RequestLoader,
 * and checks the token it leaves in RequestLoader.session.tokenCache and how the promise is
 * settled. The promise stub records resolved values and rejection messages in two lists. refresh
 * sets the loader's refreshing flag before running so the tests can see it cleared. The token
 * cache is reached through RequestLoader.session rather than the loader built per run, so clear
 * empties it after each test.
 */
package com.minolia.parental_control_manager

import app.bridge.ModuleBridge
import auth.RequestLoader
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import refresh.TokenRefreshState
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class TokenRefreshRunnableTest {
    /**
     * Grants "email", declines "friends" and has no expired permissions; its last date,
     * Date(2_000_000), is the data-access expiry that the refreshed token keeps.
     */
    private val old = AccessToken("old", "app", "user", listOf("email"), listOf("friends"), emptyList(),
        AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(1_000_000), Date(0), Date(2_000_000), "facebook")
    private val resolved = mutableListOf<Any?>()
    private val rejected = mutableListOf<String?>()
    /**
     * Only resolve and reject(Throwable) record anything.
     */
    private val promise = object : Promise {
        override fun resolve(value: Any?) { resolved.add(value) }
        override fun reject(throwable: Throwable) { rejected.add(throwable.message) }
        override fun reject(code: String, message: String?) = TODO()
        override fun reject(code: String, throwable: Throwable?) = TODO()
        override fun reject(code: String, message: String?, throwable: Throwable?) = TODO()
        override fun reject(throwable: Throwable, userInfo: WritableMap) = TODO()
        override fun reject(code: String, userInfo: WritableMap) = TODO()
        override fun reject(code: String, throwable: Throwable?, userInfo: WritableMap) = TODO()
        override fun reject(code: String, message: String?, userInfo: WritableMap) = TODO()
        override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) = TODO()
        override fun reject(message: String) = TODO()
    }

    @After
    fun clear() {
        RequestLoader.session.tokenCache.saveToken(null, false)
    }

    private fun refresh(state: TokenRefreshState, fromResponse: Boolean): RequestLoader {
        val loader = RequestLoader().also { it.refreshing.set(true) }
        // The AtomicBoolean says whether the response carried permissions; "new" is its granted
        // set, and the declined and expired sets are empty.
        TokenRefreshRunnable(state, old, ModuleBridge(promise as Any?), AtomicBoolean(fromResponse), hashSetOf("new"),
            hashSetOf<String>(), hashSetOf<String>(), loader, 1).run()
        return loader
    }

    @Test
    fun rejectsWithoutATokenOfTheSameUserOrWithNothingNew() {
        // With no cached token the run rejects and still clears refreshing.
        assertFalse(refresh(TokenRefreshState(), false).refreshing.get())
        // A cached token of the same user but an empty state rejects with the second message.
        RequestLoader.session.tokenCache.saveToken(old, true)
        refresh(TokenRefreshState(), false)
        assertEquals(listOf("No current access token to refresh", "Failed to refresh access token"), rejected)
        assertTrue(resolved.isEmpty())
    }

    @Test
    fun buildsTheRefreshedTokenFromTheResponseAndTheOldToken() {
        // An equal user id in another string instance still counts as the same user.
        RequestLoader.session.tokenCache.saveToken(AccessToken("x", "app", String("user".toCharArray()), null, null, null,
            null, null, null, null), true)
        // expiresAtSeconds is in epoch seconds and becomes milliseconds by times 1000,
        // 1_700_000_000_000.
        val state = TokenRefreshState().apply { tokenValue = "fresh"; expiresAtSeconds = 1_700_000_000; graphDomain = "gaming" }
        refresh(state, false)
        val saved = RequestLoader.session.tokenCache.accessToken!!
        assertEquals("fresh", saved.token)
        assertEquals(1_700_000_000_000L, saved.expires.time)
        // With the flag false, the old token's permissions are kept.
        assertEquals(setOf("email"), saved.permissions)
        assertEquals("gaming", saved.graphDomain)
        assertEquals(Date(2_000_000), saved.dataAccessExpirationTime)
        assertEquals("user", (resolved.single() as ReadableMap).getString("userID"))

        // With the response's permissions and a relative expiry.
        val before = System.currentTimeMillis()
        // expiresInSeconds is counted from now, so the expiry is at least before plus 60_000 ms.
        refresh(TokenRefreshState().apply { expiresInSeconds = 60 }, true)
        val second = RequestLoader.session.tokenCache.accessToken!!
        assertEquals(setOf("new"), second.permissions)
        // A state without a token value keeps the old token string.
        assertEquals("old", second.token)
        assertTrue(second.expires.time >= before + 60_000)
        assertNull(rejected.firstOrNull())
    }
}
