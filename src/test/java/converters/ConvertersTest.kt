/*
 * Robolectric tests for conversion and Android helper code. They check how a DynamicAwareConverter
 * picks its branch, and how AndroidUtils parses ISO date strings, copies and moves files, and
 * registers broadcast receivers. The tests share no state, and the file test works in its own
 * temporary directory.
 */
package converters

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.bridge2.AppContext
import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.DynamicFromObject
import expo.modules.kotlin.exception.NullArgumentException
import expo.modules.kotlin.jni.ExpectedType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.nio.file.FileAlreadyExistsException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.time.LocalDate
import java.time.format.DateTimeParseException

@RunWith(RobolectricTestRunner::class)
class ConvertersTest {
    /**
     * Each branch tags its result with raw: or dynamic:, so assertions show which one convert
     * chose; the expected type only fills the abstract member.
     */
    private val converter = object : DynamicAwareConverter() {
        override fun convertRaw(obj: Any?, appContext: AppContext?, z: Boolean) = "raw:$obj"
        override fun convertDynamic(dynamic: Dynamic, appContext: AppContext?, z: Boolean) = "dynamic:${dynamic.asString()}"
        override fun getExpectedType() = ExpectedType(0)
    }

    @Test
    fun dispatchesByRuntimeTypeAndRefusesNull() {
        assertEquals("raw:x", converter.convert("x", null, false))
        assertEquals("dynamic:y", converter.convert(DynamicFromObject("y"), null, false))
        // A null with the third argument true comes back as null without reaching either branch;
        // with false it throws NullArgumentException.
        assertNull(converter.convert(null, null, true))
        assertThrows(NullArgumentException::class.java) { converter.convert(null, null, false) }
    }

    @Test
    fun parsesIsoDateTimesKeepingTheDateAndRejectsBareDates() {
        // The offset and time of day are dropped, and the date written in the string is returned.
        assertEquals(LocalDate.of(2024, 3, 5), AndroidUtils.parseIsoDateTime("2024-03-05T23:15:30+02:00"))
        // A date with no time part throws instead of returning null.
        assertThrows(DateTimeParseException::class.java) { AndroidUtils.parseIsoDateString("2024-03-05") }
    }

    @Test
    fun copiesAndMovesFilesPassingIoErrorsThrough() {
        val dir = Files.createTempDirectory("conv")
        val src = Files.write(dir.resolve("a"), "data".toByteArray())
        val copy = dir.resolve("b")
        // An empty options array keeps the default copy, which refuses an existing target; the
        // resulting FileAlreadyExistsException reaches the caller unwrapped.
        AndroidUtils.copyFile(src, copy, arrayOf())
        assertThrows(FileAlreadyExistsException::class.java) { AndroidUtils.copyFile(src, copy, arrayOf()) }
        // REPLACE_EXISTING lets the move overwrite the source. Afterwards only the source path
        // exists, and it still holds the same bytes.
        AndroidUtils.moveFile(copy, src, arrayOf(StandardCopyOption.REPLACE_EXISTING))
        assertFalse(Files.exists(copy))
        assertEquals("data", String(Files.readAllBytes(src)))
    }

    @Test
    fun registeredReceiverGetsMatchingBroadcasts() {
        val context = RuntimeEnvironment.getApplication()
        val received = mutableListOf<String?>()
        val receiver = object : receivers.BroadcastReceiverCompat() {
            override fun onReceive(c: Context, intent: Intent) { received += intent.action }
        }
        AndroidUtils.registerReceiverCompat(context, receiver, IntentFilter("x.PING"))
        context.sendBroadcast(Intent("x.PING"))
        context.sendBroadcast(Intent("x.OTHER"))
        // Broadcasts are delivered on the main looper, so nothing arrives until it idles, and then
        // only the action matching the filter is received.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("x.PING"), received)
    }
}
