/*
 * Exercises several roles of ModuleBridge, each built around a different object. They are static
 * helpers that create and validate the updates database schema, a timestamp check on JSON log
 * lines, and a log purge that reports through a callback. The rest are animation parsing through a
 * network cache and reporting of profile installer results. The purge and parse tests work on
 * files in a temporary folder that the rule deletes after each test.
 */
package app.bridge

import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.storage.TextFileStore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ModuleBridgeTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * A null name keeps the database in memory, and opening writableDatabase runs onCreate with
     * the given block, so each test chooses its starting schema.
     */
    private fun database(create: (SupportSQLiteDatabase) -> Unit): SupportSQLiteDatabase {
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) = create(db)
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            })
            .build()
        return FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
    }

    @Test
    fun createdTablesPassValidationAndAChangedTableFails() {
        val db = database { ModuleBridge.createTables(it) }
        // A freshly created schema passes with no mismatch message.
        val ok = ModuleBridge.validateSchema(db)
        assertTrue(ok.isValid)
        assertNull(ok.expectedFoundMsg)

        // Rerunning keeps room_master_table at one row.
        ModuleBridge.createTables(db)
        db.query("SELECT COUNT(*) FROM room_master_table").use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }

        // A missing index on json_data: the first three tables still match, json_data is reported.
        db.execSQL("DROP INDEX `index_json_data_scope_key`")
        val bad = ModuleBridge.validateSchema(db)
        assertFalse(bad.isValid)
        // The message starts with the table name followed by its entity class in parentheses.
        assertTrue(bad.expectedFoundMsg!!.startsWith("json_data(expo.modules.updates.db.entity.JSONDataEntity)"))

        // An empty database fails at the first table.
        val empty = ModuleBridge.validateSchema(database { })
        assertFalse(empty.isValid)
        assertTrue(empty.expectedFoundMsg!!.startsWith("updates(expo.modules.updates.db.entity.UpdateEntity)"))
    }

    @Test
    fun timestampCheckIsInclusiveAndFalseOnBadInput() {
        // The check is inclusive: equal and larger timestamps pass and a smaller one fails. A
        // missing key, a non-numeric value or text that isn't JSON all give false instead of
        // throwing.
        assertTrue(ModuleBridge.isTimestampAtLeast(100, """{"timestamp":100}"""))
        assertTrue(ModuleBridge.isTimestampAtLeast(100, """{"timestamp":101,"message":"m"}"""))
        assertFalse(ModuleBridge.isTimestampAtLeast(100, """{"timestamp":99}"""))
        assertFalse(ModuleBridge.isTimestampAtLeast(100, """{"message":"m"}"""))
        assertFalse(ModuleBridge.isTimestampAtLeast(100, """{"timestamp":"soon"}"""))
        assertFalse(ModuleBridge.isTimestampAtLeast(100, "not json"))
    }

    /**
     * The latch waits up to five seconds for the callback, and the captured error, null on
     * success, is returned.
     */
    private fun purge(store: File, date: Date): Exception? {
        val done = CountDownLatch(1)
        var error: Exception? = null
        ModuleBridge(store).purgeBefore(date) { e: Exception? -> error = e; done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        return error
    }

    @Test
    fun purgeCutsAtTheLaterOfTheDateAndOneDayAgo() {
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
        val lines = listOf(now - 72 * hour, now - 23 * hour, now - 2 * hour, now).map { JSONObject().put("timestamp", it).toString() }
        val file = tmp.newFile("log")
        file.writeText((lines + "garbage").joinToString("\n"))

        // Three days back: the cutoff becomes one day ago, so the 72-hour line and the unreadable one go.
        assertNull(purge(file, Date(now - 72 * hour)))
        assertEquals(lines.drop(1), TextFileStore(file).lines())

        // Three hours back is later than one day ago and is used as given.
        assertNull(purge(file, Date(now - 3 * hour)))
        assertEquals(lines.drop(2), TextFileStore(file).lines())

        // A log whose file can't be written reports the failure to the callback.
        val error = purge(File(tmp.root, "missing/log"), Date(now))
        assertNotNull(error)
    }

    /**
     * A minimal Lottie document whose w of 100 and h of 80 become the composition bounds checked
     * below.
     */
    private val json = """{"v":"5.5.0","fr":30,"ip":0,"op":60,"w":100,"h":80,"layers":[]}"""

    /**
     * Stores the JSON as a single animation.json entry in a zip archive.
     */
    private fun zipped(): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("animation.json")); it.write(json.toByteArray()); it.closeEntry() }
    }.toByteArray()

    private fun gzipped(): ByteArray = ByteArrayOutputStream().also { out ->
        GZIPOutputStream(out).use { it.write(json.toByteArray()) }
    }.toByteArray()

    @Test
    fun animationParseFollowsContentTypeAndUrl() {
        val context = RuntimeEnvironment.getApplication()
        val dir = tmp.newFolder("cache")
        val bridge = ModuleBridge(NetworkCache(dir) as Any?)

        // A zip content type with parameters, cached: the final file loses ".temp".
        val zip = bridge.parseAnimation(context, "https://h/a.zip", ByteArrayInputStream(zipped()), "application/zip; charset=x", "k")
        assertEquals(100, zip.value!!.bounds.width())
        assertTrue(File(dir, "lottie_cache_httpshazip.zip").exists())

        // A .lottie url with a query is a zip whatever the content type; a .tgs url is gzip.
        assertNotNull(bridge.parseAnimation(context, "https://h/b.lottie?v=2", ByteArrayInputStream(zipped()), "text/plain", null).value)
        assertNotNull(bridge.parseAnimation(context, "https://h/c.tgs", ByteArrayInputStream(gzipped()), null, null).value)
        // An application/x-gzip content type with a key is cached under a .gz extension.
        assertNotNull(bridge.parseAnimation(context, "https://h/d", ByteArrayInputStream(gzipped()), "application/x-gzip", "k").value)
        assertTrue(File(dir, "lottie_cache_httpshd.gz").exists())

        // No content type means JSON; a gzip body read as JSON fails and its temporary file stays.
        assertEquals(80, bridge.parseAnimation(context, "https://h/e", ByteArrayInputStream(json.toByteArray()), null, "k").value!!.bounds.height())
        assertTrue(File(dir, "lottie_cache_httpshe.json").exists())
        val failed = bridge.parseAnimation(context, "https://h/f", ByteArrayInputStream(gzipped()), null, "k")
        assertNull(failed.value)
        assertNotNull(failed.exception)
        // The temporary name puts .temp before the extension, and only a successful parse renames
        // it to the final file.
        assertTrue(File(dir, "lottie_cache_httpshf.temp.json").exists())
        assertFalse(File(dir, "lottie_cache_httpshf.json").exists())
    }

    @Test
    fun profileInstallerResultsSetTheCodeAndLogErrorsWithTheirCause() {
        val receiver = ProfileInstallReceiver()
        // A receiver called outside onReceive needs a PendingResult attached before its result
        // code can be set.
        receiver.setPendingResult(android.content.BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0))
        val bridge = ModuleBridge(receiver as Any?)
        ShadowLog.clear()
        // Code 1 logs RESULT_INSTALL_SUCCESS at debug, code 7 logs RESULT_IO_EXCEPTION at error
        // with the cause attached, and the unmapped code 9 logs an empty message at debug. Each
        // call sets the receiver's result code.
        bridge.onResultReceived(1, null)
        assertEquals(1, receiver.resultCode)
        val cause = RuntimeException("io")
        bridge.onResultReceived(7, cause)
        assertEquals(7, receiver.resultCode)
        bridge.onResultReceived(9, null)
        val logs = ShadowLog.getLogsForTag("ProfileInstaller")
        assertEquals(listOf("RESULT_INSTALL_SUCCESS", "RESULT_IO_EXCEPTION", ""), logs.map { it.msg })
        assertEquals(listOf(Log.DEBUG, Log.ERROR, Log.DEBUG), logs.map { it.type })
        assertSame(cause, logs[1].throwable)
    }
}
