/*
 * Tests the RichNotifications module, which posts a notification with an optional remote image
 * and, when the notification is tapped, sends its data to JavaScript as an onNotificationOpened
 * event. init points the app context's event listener at the events list, and tearDown stops
 * observing so each test starts without an observer. present calls presentRemoteImageNotification
 * and waits for its promise. tap grants the notification permission, posts, fires the content
 * intent and returns the activity intent it starts. The tests cover an image that downloads, one
 * that fails, a missing permission or context, and delivery of the tap payload both to a running
 * app and to an app the tap starts.
 */
package com.minolia.rich_notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import app.bridge2.PromiseResolver
import com.minolia.kids.MainActivity
import com.minolia.kids.MainApplication
import com.sun.net.httpserver.HttpServer
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.JsPromise
import modules.ModulesPackageList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class RichNotificationsModuleTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val manager = app.getSystemService(NotificationManager::class.java)
    private val events = mutableListOf<Map<String, Any?>?>()

    init {
        app.appContext.eventListener = { _, _, body -> events += body }
    }

    @After
    fun tearDown() = app.appContext.stopObserving("RichNotifications", "onNotificationOpened")

    /**
     * Fails unless the promise settles within await(20_000), which leaves time for the image
     * download.
     */
    private fun present(params: Map<String, Any?>, appContext: AppContext = app.appContext): Any? {
        val promise = JsPromise()
        appContext.callFunction("RichNotifications", "presentRemoteImageNotification", listOf(params), PromiseResolver(promise))
        assertTrue(promise.await(20_000))
        return promise.value
    }

    /** Posts a notification with [data] and returns the intent its tap starts. */
    private fun tap(data: Map<String, String>): Intent {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(true, present(mapOf("title" to "Hi", "data" to data)))
        shadowOf(manager).allNotifications.last().contentIntent.send()
        return shadowOf(app).nextStartedActivity.also { assertEquals(MainActivity::class.java.name, it.component?.className) }
    }

    /**
     * EXTRA_TEMPLATE holds a style's class name; the part after '$' is the style, such as
     * "BigPictureStyle".
     */
    private fun template(n: Notification) = n.extras.getString(Notification.EXTRA_TEMPLATE)?.substringAfter('$')

    @Test
    fun presentShowsTheImageWhenItDownloadsAndTheTextWhenNot() {
        // An 8 by 8 PNG served from a loopback server on a port the system picks.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/a.png") { it.sendResponseHeaders(200, png.size().toLong()); it.responseBody.use(png::writeTo) }
        server.start()
        val url = "http://${server.address.hostString}:${server.address.port}"
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        manager.createNotificationChannel(NotificationChannel("quiet", "quiet", NotificationManager.IMPORTANCE_LOW))
        try {
            assertEquals(true, present(mapOf("title" to "Hi", "body" to "Look", "imageUrl" to "$url/a.png")))
            // A path the server does not handle fails the download; the call still returns true
            // and posts text only, on the caller's channel.
            assertEquals(true, present(mapOf("body" to "No picture", "imageUrl" to "$url/gone.png", "channelId" to "quiet")))
        } finally {
            server.stop(0)
        }
        // The default channel is created with high importance, while the channel created
        // beforehand keeps its low importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("general_messages").importance)
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("quiet").importance)
        // Sorting by channel id puts "general_messages" before "quiet", so the picture
        // notification comes first.
        val (picture, text) = shadowOf(manager).allNotifications.sortedBy { it.channelId }
        assertEquals("BigPictureStyle" to "BigTextStyle", template(picture) to template(text))
    }

    @Test
    fun presentIsFalseWithoutPermissionOrContext() {
        // Without the notification permission it returns false.
        assertEquals(false, present(mapOf("title" to "Hi")))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A context built with null arguments also returns false, and nothing is posted.
        assertEquals(false, present(mapOf("title" to "Hi"), AppContext(ModulesPackageList(), null, null)))
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun tapOnTheRunningAppEmitsThePayloadOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.appContext.startObserving("RichNotifications", "onNotificationOpened")
        val tapped = tap(mapOf("screen" to "home"))
        // Delivering the same tap intent twice emits the payload only once.
        controller.newIntent(tapped)
        controller.newIntent(tapped)
        assertEquals(listOf(mapOf("payload" to mapOf("screen" to "home"))), events)
    }

    @Test
    fun tapThatStartsTheAppIsHeldUntilObserved() {
        // The tap intent starts the activity before anyone observes, so no event is sent yet.
        Robolectric.buildActivity(MainActivity::class.java, tap(mapOf("id" to "7"))).setup()
        assertEquals(0, events.size)
        app.appContext.startObserving("RichNotifications", "onNotificationOpened")
        // The held payload is emitted once observing starts.
        assertEquals(listOf(mapOf("payload" to mapOf("id" to "7"))), events)
    }
}
