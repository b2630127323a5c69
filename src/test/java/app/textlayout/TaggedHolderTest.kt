/*
 * Covers several unrelated behaviours of TaggedHolder, each selected by its constructor arguments:
 * a grouped linked map, a lock pool, a bitmap load memo, a child-in-range search, a method
 * descriptor builder, an architecture-info reader and a handle registry. Each test builds its own
 * holder, reaches into the source and cache fields where needed, and checks results by identity or
 * equality.
 */
package app.textlayout

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.L_2
import app.bitmaploader.BitmapLoader
import app.bridge.ModuleBridge
import app.locks.Lock
import app.metadata.ArtworkMetadata
import app.pool.PoolKey
import app.signature.FunctionBuilder
import app.signature.SignatureTableBuilder
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import io.invertase.firebase.common.RNFBHandleCollisionException
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.util.ArrayDeque
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
    /**
     * A pool key that counts how often it is offered back, so the test can see when the map gives
     * up an emptied group.
     */
    private class Key(val name: String) : PoolKey {
        var offers = 0

        override fun offer() {
            offers++
        }

        override fun toString() = name
    }

    @Test
    fun groupedLinkedMapPollsFrontAndEvictsFromTail() {
        val map = TaggedHolder(4)
        val a = Key("a")
        val b = Key("b")
        // Key a holds two values and key b holds one. toString lists the groups in this order with
        // their value counts.
        map.putItem(a, 1)
        map.putItem(a, 2)
        map.putItem(b, 3)
        assertEquals("GroupedLinkedMap( {a:2}, {b:1} )", map.toString())
        // pollItem returns a's most recently put value, 2. removeLeastUsed takes from the group
        // printed last, which gives b's only value, 3.
        assertEquals(2, map.pollItem(a))
        assertEquals(3, map.removeLeastUsed())
        // b is now empty: it is unlinked and offered back, and a's last value goes next.
        assertEquals(1, map.removeLeastUsed())
        assertEquals(1, b.offers)
        // With every group drained, removeLeastUsed returns null and the printed map is empty.
        assertNull(map.removeLeastUsed())
        assertEquals("GroupedLinkedMap(  )", map.toString())
    }

    @Test
    fun writeLockReleasePoolsTheLockAndRejectsAnUnheldOne() {
        val locks = TaggedHolder(6)
        // A held lock with one interested thread is placed directly in the source map so that
        // releaseLock can find it under k.
        val lock = Lock().apply { interestedThreads = 1; mutex.lock() }
        @Suppress("UNCHECKED_CAST")
        (locks.source as HashMap<String, Lock>)["k"] = lock
        // Releasing unlocks the mutex and puts the same Lock object into the deque behind the
        // cache bridge, where it can be reused.
        locks.releaseLock("k")
        assertEquals(false, lock.mutex.isLocked)
        assertSame(lock, ((locks.cache as ModuleBridge).target as ArrayDeque<*>).peek())
        @Suppress("UNCHECKED_CAST")
        (locks.source as HashMap<String, Lock>)["idle"] = Lock()
        // releaseLock throws IllegalStateException for a lock whose mutex was never taken.
        assertThrows(IllegalStateException::class.java) { locks.releaseLock("idle") }
    }

    @Test
    fun bitmapMemoReusesTheLastLoadForAnEqualUriOrBytes() {
        val loads = ArrayList<Any>()
        val loader = object : BitmapLoader {
            // The fake loader has nothing cached. It records every real load and answers with an
            // already completed future.
            override fun fetchCached(request: ArtworkMetadata): ListenableFuture<*>? = null

            override fun fetchByUri(uri: Uri): ListenableFuture<*> = Futures.immediateFuture(uri).also { loads += uri }

            override fun fetchByBytes(data: ByteArray): ListenableFuture<*> = Futures.immediateFuture(data).also { loads += data }
        }
        val memo = TaggedHolder(12, loader)
        val uri = Uri.parse("https://example.com/a.png")
        val first = memo.fetchByUri(uri)
        // A separately parsed but equal Uri returns the same future, so the loader is called only
        // once.
        assertSame(first, memo.fetchByUri(Uri.parse("https://example.com/a.png")))
        // Metadata that carries the same Uri is also answered from the memo.
        assertSame(first, memo.fetchCached(ArtworkMetadata(uri, null)))
        val bytes = memo.fetchByBytes(byteArrayOf(1, 2))
        assertSame(bytes, memo.fetchByBytes(byteArrayOf(1, 2)))
        // A loader with nothing for the metadata leaves the record in place.
        assertNull(memo.fetchCached(ArtworkMetadata(null, byteArrayOf(3))))
        assertSame(bytes, memo.fetchByBytes(byteArrayOf(1, 2)))
        // Exactly one Uri load and one byte load reached the fake loader.
        assertEquals(2, loads.size)
    }

    @Test
    fun findChildInRangePrefersAFullyVisibleChild() {
        val context = RuntimeEnvironment.getApplication()
        // Child spans are given as start/end pairs. The first ends below 0, the second lies inside
        // 0 to 100, and the third runs past 100.
        val bounds = listOf(-50 to -10, 10 to 50, 90 to 150)
        val views = bounds.map { View(context) }
        val parent = object : L_2 {
            override fun getChildAt(index: Int) = views[index]
            override fun d() = 0
            override fun h() = 100
            override fun b(view: View) = bounds[views.indexOf(view)].first
            override fun k(view: View) = bounds[views.indexOf(view)].second
        }
        val holder = TaggedHolder(parent)
        val fully = 0x6003 // start >= parent start, end <= parent end
        val partly = 0x140 // start < parent end, end > parent start
        // The search runs from index 2 down to index 0, and the end index -1 is excluded. The
        // fully contained child wins even though the overlapping child at index 2 is met first.
        assertSame(views[1], holder.findChildInRange(2, -1, fully, partly))
        // When only index 2 is scanned, the partly visible child is returned as the fallback.
        assertSame(views[2], holder.findChildInRange(2, 1, fully, partly))
        // The child at index 0 matches neither test, so the result is null.
        assertNull(holder.findChildInRange(0, 1, fully, partly))
    }

    @Test
    fun methodDescriptorKeyWrapsLongTypeNames() {
        val table = SignatureTableBuilder()
        // The holder uses java/lang/String as the owning class. The second addMethodDescriptor
        // argument does not appear in the resulting key.
        val holder = TaggedHolder(table, "java/lang/String")
        holder.addMethodDescriptor("foo", "ignored", object : kotlin.jvm.functions.Function1<FunctionBuilder, Unit> {
            override fun invoke(builder: FunctionBuilder) {
                builder.parameters.add("I" to "p0")
                builder.parameters.add("java/lang/Object" to "p1")
                builder.returnType = "java/lang/String" to "r"
            }
        })
        val info = table.signatures.getValue("java/lang/String.foo(ILjava/lang/Object;)Ljava/lang/String;")
        assertEquals("r", info.returnInfo)
        assertEquals(listOf("p0", "p1"), info.parameterInfos)
    }

    @Test
    fun readArchInfoParsesIdAndNamesAndRejectsBadInput() {
        val info = TaggedHolder.readArchInfo(ByteArrayInputStream(byteArrayOf(1, 0, 1, 0, 2, 0x61, 0x62)))
        // The parsed id yields the ABI name arm64-v8a, and the name list holds the single entry
        // ab.
        assertEquals("arm64-v8a", info.source)
        assertEquals(listOf("ab"), info.cache)
        // An id with no known ABI is rejected with a RuntimeException.
        assertThrows(RuntimeException::class.java) { TaggedHolder.readArchInfo(ByteArrayInputStream(byteArrayOf(9, 0, 0))) }
        // Input that ends before the declared data has been read fails with EOFException instead
        // of producing a short result.
        assertThrows(EOFException::class.java) { TaggedHolder.readArchInfo(ByteArrayInputStream(byteArrayOf(3, 0, 1, 0, 5))) }
    }

    @Test
    fun handleRegistryRejectsASecondRegistration() {
        val registry = TaggedHolder(14)
        val handle = object : app.handles.NativeHandle {}
        // The first registration under a key stores the handle. A second registration with the
        // same key throws instead of replacing it.
        registry.checkAndInsertReviewRequired("db", handle)
        assertSame(handle, registry.getRegistered("db"))
        assertThrows(RNFBHandleCollisionException::class.java) { registry.checkAndInsertReviewRequired("db", handle) }
    }
}
