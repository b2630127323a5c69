/*
 * Checks SharedUtils helpers one area per test: unique file names, packing of Compose size
 * constraints, wrap-around progress mapping, blend-mode and stroke-paint lookup, Parcelable
 * copying, and where a download is written. Robolectric supplies the Android classes (Uri, Bundle,
 * Paint), and the file-level suppression lets the test reach internal members. The download test
 * builds its own document-tree objects, so both the existing-entry and create paths run without a
 * real provider.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.util

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import androidx.collection.floatListOf
import androidx.compose.ui.unit.Constraints
import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.UnableToDownloadException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class SharedUtilsTest {
    private fun floats(vararg v: Float) = w.w_2(floatListOf(*v))

    @Test
    fun uniqueFileNameKeepsLastExtension() {
        // An underscore and eight lowercase hex digits go before the last extension only, so
        // archive.tar.gz becomes archive.tar_xxxxxxxx.gz; with no extension they are appended, and
        // a URI with no path gets the name asset.
        val hex = "_[0-9a-f]{8}"
        assertTrue(SharedUtils.generateUniqueFileName(Uri.parse("file:///x/archive.tar.gz")).matches(Regex("archive\\.tar$hex\\.gz")))
        assertTrue(SharedUtils.generateUniqueFileName(Uri.parse("file:///x/README")).matches(Regex("README$hex")))
        assertTrue(SharedUtils.generateUniqueFileName(Uri.parse("content://auth")).matches(Regex("asset$hex")))
    }

    @Test
    fun sizeConstraintsGiveTheOtherSideTheBitsLeft() {
        // The plain pack matches Compose's height-first fit exactly.
        assertEquals(Constraints.fitPrioritizingHeight(0, 300000, 0, 50000).value, SharedUtils.packSizeConstraints(0, 300000, 0, 50000))
        val swapped = Constraints(SharedUtils.packSizeConstraintsSwapped(5, 300000, 9, Int.MAX_VALUE))
        // With an unbounded height, the 300000 max width is cut to 262142 while both minimums pass
        // through.
        assertEquals(listOf(5, 262142, 9, Int.MAX_VALUE), listOf(swapped.minWidth, swapped.maxWidth, swapped.minHeight, swapped.maxHeight))
        val tall = Constraints(SharedUtils.packSizeConstraints(70000, 70000, 40000, 40000))
        // A 40000 height keeps all its bits, and the 70000 width is cut to 32766 on both bounds.
        assertEquals(listOf(32766, 32766, 40000), listOf(tall.minWidth, tall.maxWidth, tall.maxHeight))
    }

    @Test
    fun progressMappingWrapsAroundOnce() {
        val x = floats(0f, 0.5f)
        val y = floats(0f, 0.25f)
        // A quarter of the way is halfway along the 0..0.5 segment of x, so it maps halfway along
        // 0..0.25 of y: 0.125.
        assertEquals(0.125f, SharedUtils.mapProgress(x, y, 0.25f), 1e-6f)
        // Past the last point the mapping wraps from (0.5, 0.25) back to (0, 0) at 1: 0.75 is
        // halfway along, so 0.25 + 0.5 × 0.75 = 0.625.
        assertEquals(0.625f, SharedUtils.mapProgress(x, y, 0.75f), 1e-6f)
        // Progress outside 0..1 throws IllegalArgumentException, while empty mappings throw
        // NoSuchElementException instead.
        assertThrows(IllegalArgumentException::class.java) { SharedUtils.mapProgress(x, y, 1.5f) }
        assertThrows(NoSuchElementException::class.java) { SharedUtils.mapProgress(floats(), floats(), 0.5f) }
        // The distance runs forward and wraps past 1: from 0.9 to 0.1 is 0.2, not 0.8.
        assertEquals(0.2f, SharedUtils.progressDistance(0.9f, 0.1f), 1e-6f)
        // Rising points inside 0..1 pass.
        SharedUtils.validateProgressMapping(floats(0.2f, 0.5f, 0.9f))
        // Rejected: a list that drops twice (0.5 to 0.2, then 0.9 to 0.1), a single point at 1,
        // and two points only 0.00001 apart.
        for (bad in listOf(floats(0.5f, 0.2f, 0.9f, 0.1f), floats(1f), floats(0.1f, 0.10001f))) {
            assertThrows(IllegalArgumentException::class.java) { SharedUtils.validateProgressMapping(bad) }
        }
        // As with mapProgress, an empty list throws NoSuchElementException.
        assertThrows(NoSuchElementException::class.java) { SharedUtils.validateProgressMapping(floats()) }
    }

    @Test
    fun blendModesAndStrokePaint() {
        // Codes 1 to 18 map to modes; 0 and 19 lie outside and give null.
        assertEquals(PorterDuff.Mode.CLEAR, SharedUtils.toPorterDuffMode(1))
        assertEquals(PorterDuff.Mode.ADD, SharedUtils.toPorterDuffMode(13))
        assertEquals(PorterDuff.Mode.LIGHTEN, SharedUtils.toPorterDuffMode(18))
        assertNull(SharedUtils.toPorterDuffMode(0))
        assertNull(SharedUtils.toPorterDuffMode(19))
        // The paint is stroke-styled and anti-aliased, with the given width and colour.
        val paint = SharedUtils.createStrokePaint(2f, Color.RED)!!
        assertEquals(listOf(Paint.Style.STROKE, 2f, Color.RED, true), listOf(paint.style, paint.strokeWidth, paint.color, paint.isAntiAlias))
        // A zero or NaN width gives no paint at all.
        assertNull(SharedUtils.createStrokePaint(0f, Color.RED))
        assertNull(SharedUtils.createStrokePaint(Float.NaN, Color.RED))
    }

    @Test
    fun parcelableCopyIsEqualButNew() {
        val bundle = Bundle().apply { putInt("k", 7) }
        // The copy is a new Bundle carrying the same values; a null source copies to null.
        val copy = SharedUtils.copyParcelable(bundle, Bundle.CREATOR) as Bundle
        assertNotSame(bundle, copy)
        assertEquals(7, copy.getInt("k"))
        assertNull(SharedUtils.copyParcelable(null, Bundle.CREATOR))
    }

    @Test
    fun downloadDestinationInDirectoryFileOrDocument() {
        val dir = FileSystemDirectory(Uri.parse("file:///tmp/dl"))
        fun name(url: String) = (SharedUtils.resolveDownloadDestination(dir, URI(url)) as File).path
        // In a plain directory the file is named after the URL's last path segment.
        assertEquals("/tmp/dl/photo.jpg", name("https://h/a/photo.jpg"))
        // A trailing slash still takes the segment before it, and a URL with no path gets the name
        // download.
        assertEquals("/tmp/dl/files", name("https://h/files/"))
        assertEquals("/tmp/dl/download", name("mailto:x"))
        val file = FileSystemFile(Uri.parse("file:///tmp/f.bin"))
        // A file destination is used as is, whatever the URL.
        assertEquals("/tmp/f.bin", (SharedUtils.resolveDownloadDestination(file, URI("https://h/x")) as File).path)
        // An entry that already exists in the document tree.
        val existing = object : yc.f_2 {
            override fun isFile() = true
            override fun length() = 0L
        }
        val created = mutableListOf<String>()
        // The lookup finds only a.txt, creation fails for the name full, and every other creation
        // is logged as "mime name" and returns the existing entry.
        val document = object : yc.e_2() {
            override fun isFile() = false
            override fun length() = 0L
            override fun o(name: String) = if (name == "a.txt") existing else null
            override fun i(mimeType: String, name: String) = if (name == "full") null else existing.also { created += "$mimeType $name" }
        }
        // A directory whose override returns the document object, so resolution goes through the
        // document path.
        fun saf(url: String) = SharedUtils.resolveDownloadDestination(object : FileSystemDirectory(Uri.EMPTY) {
            override fun I() = document
        }, URI(url))
        // A name already present is returned without creating anything.
        assertSame(existing, saf("https://h/a.txt"))
        saf("https://h/b.png")
        saf("https://h/c.zzz")
        // The MIME type comes from the extension, with application/octet-stream for an unknown
        // one; a.txt is absent because it was found.
        assertEquals(listOf("image/png b.png", "application/octet-stream c.zzz"), created)
        val errors = listOf(
            { saf("https://h/full") },
            { SharedUtils.resolveDownloadDestination(object : FileSystemDirectory(Uri.EMPTY) { override fun I() = existing }, URI("https://h/x")) },
            { SharedUtils.resolveDownloadDestination(null, URI("https://h/x")) }
        ).map { assertThrows(UnableToDownloadException::class.java) { it() }.message }
        // A failed creation, a directory override that returns a file entry, and a null
        // destination each throw UnableToDownloadException with their own message.
        assertEquals(listOf("Unable to create destination file", "Invalid destination directory type", "Invalid destination type"), errors)
    }
}
