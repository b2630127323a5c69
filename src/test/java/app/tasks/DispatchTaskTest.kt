/*
 * Exercises three kinds of DispatchTask, picked by the trailing integer. Kind 4 looks up the
 * purchase record that belongs to one billing client instance. Kind 5 forwards a purchase list to
 * a request listener and then to every update listener. Kinds 13 and 12 append to, or filter, a
 * text file and report each outcome to a callback. Each task is built and invoked directly on the
 * test thread, so its effects can be checked as soon as invoke returns.
 */
package app.tasks

import app.purchase.Purchase
import app.purchase.PurchaseRecord
import app.storage.TextFileStore
import dev.hyo.openiap.C_2
import dev.hyo.openiap.listener.OpenIapPurchaseUpdateListener
import java.io.File
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.billingClient

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun billingRecordMatchesOnlyTheSameClient() {
        val state = C_2()
        val mine = billingClient()
        val ref = Ref.ObjectRef<PurchaseRecord?>()
        // Not connected: no record.
        assertEquals(true, DispatchTask(ref, state, mine, 4).invoke())
        assertNull(ref.element)
        val record = PurchaseRecord(mine)
        state.Q = record
        // Once the state holds a record built from this very client, the task hands back that same
        // instance.
        DispatchTask(ref, state, mine, 4).invoke()
        assertSame(record, ref.element)
        // Another client instance, even of the same setup, does not match.
        assertEquals(true, DispatchTask(ref, state, billingClient(), 4).invoke())
        assertNull(ref.element)
    }

    @Test
    fun purchasesReachEveryListenerAfterThePendingRequest() {
        val state = C_2()
        val order = ArrayList<String>()
        // The first update listener throws, yet the later listener still receives both purchases.
        // A failing listener therefore does not stop delivery to the rest.
        state.K.add(OpenIapPurchaseUpdateListener { throw IllegalStateException("listener fails") })
        val purchases = listOf(Purchase(), Purchase())
        state.K.add(OpenIapPurchaseUpdateListener { order.add("update ${purchases.indexOf(it)}") })
        val request = app.billing.listener.PurchaseListener { order.add("request ${it.size}") }
        // For kind 5, invoke returns Unit. The request listener is called once with the whole
        // list, and after that each update listener is called once per purchase.
        assertEquals(Unit, DispatchTask(state, purchases, request, 5).invoke())
        assertEquals(listOf("request 2", "update 0", "update 1"), order)
    }

    @Test
    fun fileLogKeepsFilteredLinesAndAppendsWithSeparator() {
        val file = File(dir.root, "log.txt")
        val store = TextFileStore(file.path)
        val results = ArrayList<Any?>()
        val append = { error: Error? -> results.add(error); Unit }
        // Every append after the first is preceded by a newline, so three appends give a, b and cc
        // with no trailing separator. Each success is reported as a null error.
        DispatchTask(store, "a", append, 13).invoke()
        DispatchTask(store, "b", append, 13).invoke()
        DispatchTask(store, "cc", append, 13).invoke()
        assertEquals("a\nb\ncc", file.readText())
        val keep = { line: String -> line.length == 1 }
        val filter = { error: Exception? -> results.add(error); Unit }
        // Filtering rewrites the file with only the kept lines, still joined by newlines. A filter
        // that rejects every line leaves an empty file.
        DispatchTask(store, keep, filter, 12).invoke()
        assertEquals("a\nb", file.readText())
        DispatchTask(store, { _: String -> false }, filter, 12).invoke()
        assertEquals("", file.readText())
        // Five successful operations produce five null results, in call order.
        assertEquals(listOf<Any?>(null, null, null, null, null), results)

        // A missing folder: appending passes the IOException wrapped in an Error, filtering wraps it too.
        val lost = TextFileStore(File(dir.root, "none/log.txt").path)
        DispatchTask(lost, "x", append, 13).invoke()
        assertTrue((results.last() as Error).cause is java.io.IOException)
        DispatchTask(lost, keep, filter, 12).invoke()
        assertTrue((results.last() as Exception).cause is java.io.IOException)
    }
}
