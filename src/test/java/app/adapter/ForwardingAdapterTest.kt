/*
 * Drives ForwardingAdapter around three wrapped objects: an upload backend posting to a loopback
 * HTTP server, a sample table, and a permissions service. The server is created and started in the
 * constructor with three routes, and stop() shuts it down after each test. send() builds a fresh
 * adapter around an UploadBackend with a 5000 timeout and an encoder, then sends a two-item
 * request with the API key "key". The permission tests queue requests on the service and check
 * which callbacks answer and which request goes on to an activity.
 */
package app.adapter

import cct.UploadBackend
import android.app.Activity
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.google.android.gms.internal.measurement.S4_2
import com.google.firebase.encoders.EncodingException
import com.sun.net.httpserver.HttpServer
import delivery.SendResponse
import extractor.SampleTable
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import permissions.PermissionsCallback
import permissionsmodule.PermissionsService
import transport.UninstallCheckTask

@RunWith(RobolectricTestRunner::class)
class ForwardingAdapterTest {
    /**
     * Port 0 lets the system pick a free port; url() reads the bound port back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val received = ArrayList<String>()

    private fun url(path: String) = URL("http", InetAddress.getLoopbackAddress().hostAddress, server.address.port, path)

    /**
     * The default encoder writes only the request count, so the two-item UninstallCheckTask
     * produces {"batch":2}.
     */
    private fun send(path: String, encoder: UploadBackend.Encoder = UploadBackend.Encoder { value, writer -> writer.write("{\"batch\":${(value as UninstallCheckTask).requests.size}}"); writer.flush() }): SendResponse =
        ForwardingAdapter(0, UploadBackend(5000, encoder)).sendRequest(S4_2(url(path), UninstallCheckTask(listOf(1, 2)), "key"))

    init {
        // Records Content-Encoding, the API key header and the unzipped body, in that order. It
        // then answers with a gzipped body whose wait is given as the string "250".
        server.createContext("/ok") { exchange ->
            received += exchange.requestHeaders.getFirst("Content-Encoding")
            received += exchange.requestHeaders.getFirst("X-Goog-Api-Key")
            received += GZIPInputStream(exchange.requestBody).readBytes().decodeToString()
            val body = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write("{\"nextRequestWaitMillis\":\"250\"}".toByteArray()) } }.toByteArray()
            exchange.responseHeaders.add("Content-Encoding", "gzip")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Replies 302 with no body, pointing at /ok on the same server.
        server.createContext("/moved") { exchange ->
            exchange.responseHeaders.add("Location", url("/ok").toString())
            exchange.sendResponseHeaders(302, -1)
            exchange.close()
        }
        server.createContext("/busy") { exchange ->
            exchange.sendResponseHeaders(503, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun sendRequestPostsTheGzippedBatchAndReadsTheWaitOfA200() {
        // A 200 gives no redirect and the wait parsed from the gzipped JSON string, 250.
        assertEquals(SendResponse(200, null, 250L), send("/ok"))
        assertEquals(listOf("gzip", "key", "{\"batch\":2}"), received)
    }

    @Test
    fun sendRequestMapsRedirectsOtherStatusesAndFailures() {
        // A redirect carries its Location as a URL with a wait of 0; any other status, such as
        // 503, passes through with wait 0.
        assertEquals(SendResponse(302, url("/ok"), 0L), send("/moved"))
        assertEquals(SendResponse(503, null, 0L), send("/busy"))
        // An encoder failure is reported as code 400 instead of being thrown.
        assertEquals(400, send("/ok") { _, _ -> throw EncodingException("no encoder") }.code)
        // With the server stopped the connection fails, and that comes back as a 500 response.
        server.stop(0)
        assertEquals(SendResponse(500, null, 0L), send("/ok"))
    }

    @Test
    fun indexForTimeUsClampsIntoTheTable() {
        val table = ForwardingAdapter(0, SampleTable(44100, 1000))
        // Taking 44100 as samples per second over 1000 entries, 10000 µs maps to 44100 × 0.01 =
        // 441. One second would be 44100, which is clamped to the last index 999, and a negative
        // time clamps to 0.
        assertEquals(441L, table.indexForTimeUs(10000L))
        assertEquals(999L, table.indexForTimeUs(1000000L))
        assertEquals(0L, table.indexForTimeUs(-5L))
    }

    @Test
    fun aPermissionResultAnswersTheOpenRequestAndWithoutAnActivityDeniesTheQueuedOnes() {
        val results = ArrayList<Map<*, *>>()
        val callback = PermissionsCallback { results += it }
        // The context has no current activity, so queued requests can't be asked again.
        val service = PermissionsService(PermissionsService.ContextHolder(BridgeReactContext(RuntimeEnvironment.getApplication())))
        service.pendingCallback = callback
        service.pendingRequests.add(Pair(arrayOf("camera"), callback))
        service.pendingRequests.add(Pair(arrayOf("mic", "contacts"), callback))
        val adapter = ForwardingAdapter(9, service)

        // Request code 12 is not the one the adapter answers, so no callback runs and false comes
        // back.
        assertFalse(adapter.onRequestPermissionsResult(12, arrayOf("location"), intArrayOf(0)))
        assertTrue(results.isEmpty())
        // Code 13 gives the open callback the real result, then denies each queued request with -1
        // for every permission. Both the open callback and the queue are cleared, and true comes
        // back.
        assertTrue(adapter.onRequestPermissionsResult(13, arrayOf("location"), intArrayOf(0)))
        assertEquals(listOf(mapOf("location" to 0), mapOf("camera" to -1), mapOf("mic" to -1, "contacts" to -1)), results)
        assertNull(service.pendingCallback)
        assertTrue(service.pendingRequests.isEmpty())
    }

    @Test
    fun withAPermissionAwareActivityTheNextQueuedRequestIsSentAndStaysOpen() {
        val activity = Robolectric.buildActivity(AskingActivity::class.java).setup().get()
        // Resuming the context with the activity gives the service a PermissionAwareActivity to
        // forward the next queued request to.
        val context = BridgeReactContext(RuntimeEnvironment.getApplication()).apply { onHostResume(activity) }
        val answered = ArrayList<Map<*, *>>()
        val next = PermissionsCallback { answered += it }
        val service = PermissionsService(PermissionsService.ContextHolder(context))
        service.pendingCallback = PermissionsCallback { answered += it }
        service.pendingRequests.add(Pair(arrayOf("camera"), next))

        // The open callback gets the denial, then the queued camera request goes to the activity
        // with the same code 13 and the adapter as listener. The result is false because a request
        // is still open, and the queued callback becomes the pending one.
        assertFalse(ForwardingAdapter(9, service).onRequestPermissionsResult(13, arrayOf("location"), intArrayOf(-1)))
        assertEquals(listOf(mapOf("location" to -1)), answered)
        assertEquals(listOf("camera"), activity.asked.toList())
        assertEquals(13, activity.code)
        assertTrue(activity.listener is ForwardingAdapter)
        assertEquals(next, service.pendingCallback)
    }

    /** An activity that records the permission request it is asked to make. */
    class AskingActivity : Activity(), PermissionAwareActivity {
        var asked = emptyArray<String>()
        var code = 0
        var listener: PermissionListener? = null

        /**
         * Stores the arguments instead of showing a dialog, so the test can read what was asked.
         */
        override fun requestPermissions(permissions: Array<String>, requestCode: Int, listener: PermissionListener?) {
            asked = permissions
            code = requestCode
            this.listener = listener
        }
    }
}
