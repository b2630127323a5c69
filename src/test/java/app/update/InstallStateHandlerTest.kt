/*
 * Feeds six Play Core install statuses through InstallStateHandler and collects the name and body
 * of every event it sends back through its callback. Only the four final statuses produce events,
 * in the order received; DOWNLOADING and PENDING produce none.
 */
package app.update

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class InstallStateHandlerTest {
    /**
     * Only the status varies; the error code and byte counts stay zero.
     */
    private fun state(status: Int) = object : InstallState() {
        override fun installErrorCode() = 0
        override fun installStatus() = status
        override fun bytesDownloaded() = 0L
        override fun totalBytesToDownload() = 0L
        override fun packageName() = "pkg"
    }

    @Test
    fun sendsAnEventForFinalStatusesOnly() {
        val events = mutableListOf<Pair<String, Map<*, *>>>()
        val handler = InstallStateHandler { name, body -> events += name to body }
        // Order matters, because the events are compared as a list.
        listOf(InstallStatus.CANCELED, InstallStatus.DOWNLOADING, InstallStatus.FAILED, InstallStatus.PENDING,
            InstallStatus.DOWNLOADED, InstallStatus.INSTALLED).forEach { handler.handleInstallState(state(it)) }
        // CANCELED and FAILED share an event name and differ only by reason; INSTALLED sends an
        // empty body.
        assertEquals(
            listOf(
                "updateCancelled" to mapOf("reason" to "User cancelled the installation"),
                "updateCancelled" to mapOf("reason" to "Update failed"),
                "updateDownloaded" to mapOf("readyToInstall" to true),
                "updateCompleted" to emptyMap<Any, Any>(),
            ),
            events,
        )
    }
}
