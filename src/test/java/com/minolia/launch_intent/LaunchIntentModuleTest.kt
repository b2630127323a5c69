/*
 * Starts MainActivity under Robolectric with a VIEW intent carrying the deep link, or with a MAIN
 * intent, and calls the LaunchIntent module's functions through the application's AppContext. Each
 * test then checks the Boolean the module resolves, the activity's intent and the shared
 * d_2.initialURL.
 */
package com.minolia.launch_intent

import Dd.d_2
import android.content.Intent
import android.net.Uri
import app.bridge2.PromiseResolver
import com.minolia.kids.MainActivity
import com.minolia.kids.MainApplication
import expo.modules.kotlin.JsPromise
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LaunchIntentModuleTest {
    private val link = Uri.parse("com.minolia.kids://shortcut/home")

    @After
    fun tearDown() {
        // The link is shared state, so each test resets it to keep one test's value out of the
        // next.
        d_2.initialURL = null
    }

    /**
     * setup() takes the activity through its whole start-up before the test reads it.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    private fun view(flags: Int = 0) = Intent(Intent.ACTION_VIEW, link).addFlags(flags)

    private fun call(function: String): Any? {
        val appContext = (RuntimeEnvironment.getApplication() as MainApplication).appContext
        val promise = JsPromise()
        // The promise must settle during this call; the helper fails the test if the function
        // finishes later.
        appContext.callFunction("LaunchIntent", function, emptyList(), PromiseResolver(promise))
        assertTrue(promise.isSettled)
        return promise.value
    }

    @Test
    fun clearInitialURLDropsTheDeepLinkOfTheCurrentActivity() {
        d_2.initialURL = link
        val activity = start(view()).get()
        assertEquals(link, d_2.initialURL)

        // The first clear returns true, empties the shared link and rewrites the intent to a MAIN
        // action without data.
        assertEquals(true, call("clearInitialURL"))
        assertNull(d_2.initialURL)
        assertEquals(Intent.ACTION_MAIN, activity.intent.action)
        assertNull(activity.intent.data)
        // With nothing left to clear, the second call returns false.
        assertEquals(false, call("clearInitialURL"))
    }

    @Test
    fun clearInitialURLWithoutDeepLinkOrActivity() {
        val controller = start(Intent(Intent.ACTION_MAIN))
        d_2.initialURL = link
        // With no link on the intent the call returns false, yet it still nulls the shared link.
        assertEquals(false, call("clearInitialURL"))
        assertNull(d_2.initialURL)

        controller.pause().stop().destroy()
        // With the activity destroyed there is nothing to clear, and the call still resolves with
        // false.
        assertEquals(false, call("clearInitialURL"))
    }

    @Test
    fun exitAppClearsTheLinkAndFinishesTheTask() {
        d_2.initialURL = link
        val activity = start(view()).get()
        // exitApp resolves true and finishes the activity after dropping the link from both the
        // intent and the shared value.
        assertEquals(true, call("exitApp"))
        assertTrue(activity.isFinishing)
        assertNull(activity.intent.data)
        assertNull(d_2.initialURL)
    }

    @Test
    fun onActivityCreatedDropsALinkReplayedFromRecentsOnly() {
        d_2.initialURL = link
        val fresh = start(view()).get()
        assertEquals(link, fresh.intent.data)
        assertEquals(link, d_2.initialURL)

        // Flagged as launched from history, the link is stripped at creation: data removed, action
        // reset to MAIN and the shared link cleared.
        val replayed = start(view(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)).get()
        assertNull(replayed.intent.data)
        assertEquals(Intent.ACTION_MAIN, replayed.intent.action)
        assertNull(d_2.initialURL)
    }
}
