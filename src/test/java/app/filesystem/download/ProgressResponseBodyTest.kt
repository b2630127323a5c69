/*
 * Serves a 200,000-byte body from a loopback HttpServer, wraps the OkHttp response body in
 * ProgressResponseBody and reads it fully to check the listener's calls. Each update carries the
 * bytes read so far, the content length and a done flag. The test checks that the counts never
 * fall, that every update reports the full length and that only the last one is done. It also
 * checks that with a null body the length falls back to -1 and the type to null.
 */
package app.filesystem.download

import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetAddress
import java.net.InetSocketAddress

class ProgressResponseBodyTest {
    @Test
    fun reportsProgressWhileTheBodyIsRead() {
        // A body this size takes several reads, so more than two progress updates are expected.
        val payload = ByteArray(200_000) { it.toByte() }
        // Port 0 lets the system choose a free port, which the request URL then reads back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/file") { exchange ->
            exchange.responseHeaders.add("Content-Type", "application/octet-stream")
            // Sending the exact length sets the Content-Length, which is the length every update
            // is expected to report.
            exchange.sendResponseHeaders(200, payload.size.toLong())
            exchange.responseBody.use { it.write(payload) }
        }
        server.start()
        try {
            val updates = mutableListOf<Triple<Long, Long, Boolean>>()
            val response = OkHttpClient().newCall(
                Request.Builder().url("http://${server.address.address.hostAddress}:${server.address.port}/file").build(),
            ).execute()
            val body = ProgressResponseBody(response.body) { read, length, done -> updates += Triple(read, length, done) }
            assertEquals("application/octet-stream", body.contentType().toString())
            assertArrayEquals(payload, body.source().readByteArray())
            assertTrue(updates.size > 2)
            // Comparing the read counts with a sorted copy checks that they never decrease.
            assertEquals(updates.map { it.first }.sorted(), updates.map { it.first })
            assertTrue(updates.all { it.second == payload.size.toLong() })
            assertEquals(Triple(payload.size.toLong(), payload.size.toLong(), true), updates.last())
            assertTrue(updates.dropLast(1).none { it.third })
        } finally {
            server.stop(0)
        }
        // With no body to wrap, the length and type fall back, and asking for the source throws
        // NullPointerException.
        val empty = ProgressResponseBody(null) { _, _, _ -> }
        assertEquals(-1L, empty.contentLength())
        assertNull(empty.contentType())
        assertThrows(NullPointerException::class.java) { empty.source() }
    }
}
