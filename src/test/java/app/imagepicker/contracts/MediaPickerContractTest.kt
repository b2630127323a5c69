/*
 * Checks MediaPickerContract in two modes. Mode 1 builds picker intents and turns results into
 * CancelledResult, DefaultResult or SelectedResult, and mode 0 turns a delete request's result
 * into a Boolean. The contract gets its context from an AppContextHolder whose AppContext holds a
 * weak reference to the application, or to null to check the lost-context error. A last test
 * checks the iterator and the sequence that walk ClipData items.
 */
package app.imagepicker.contracts

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.k
import app.bridge2.AppContext
import app.imagepicker.ClipDataIterator
import clipdata.ClipDataSequence
import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.imagepicker.MediaType
import expo.modules.imagepicker.MediaTypes
import expo.modules.kotlin.exception.Exceptions
import modules.AppContextHolder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import picker.CancelledResult
import picker.DefaultResult
import picker.ImagePickerInput
import picker.SelectedResult
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class MediaPickerContractTest {
    private val uris = (1..4).map { Uri.parse("file:///sdcard/DCIM/$it.jpg") }

    private fun contract(mode: Int, context: Any? = RuntimeEnvironment.getApplication()) = MediaPickerContract(
        object : AppContextHolder {
            override val appContext = AppContext(null, null, WeakReference(context))
        },
        mode,
    )

    /**
     * These are the options the contract reads: multiple selection, its limit, whether to use the
     * legacy picker, and which media types.
     */
    private fun input(multiple: Boolean, limit: Int = 0, legacy: Boolean = false, types: MediaTypes = MediaTypes.IMAGES) =
        ImagePickerInput(ImagePickerOptions().apply {
            allowsMultipleSelection = multiple
            selectionLimit = limit
            this.legacy = legacy
            nativeMediaTypes = types
        })

    /**
     * Makes a raw-uri ClipData with the first uri as its initial item and the rest added after it,
     * so it needs at least one uri.
     */
    private fun clip(vararg items: Uri) = ClipData.newRawUri(null, items[0]).apply { items.drop(1).forEach { addItem(ClipData.Item(it)) } }

    @Test
    fun buildsPickerIntentsForEachSelectionMode() {
        val activity = Robolectric.buildActivity(k::class.java).get()
        val picker = contract(1)
        val legacy = picker.createIntent(activity, input(true, legacy = true, types = MediaTypes.VIDEOS))
        assertEquals(Intent.ACTION_GET_CONTENT, legacy.action)
        assertArrayEquals(arrayOf("video/*"), legacy.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        assertTrue(legacy.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        assertArrayEquals(arrayOf("image/*", "video/*"),
            picker.createIntent(activity, input(false, legacy = true, types = MediaTypes.ALL)).getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        // The photo-picker path uses ACTION_PICK_IMAGES with the mime type set on the intent, and
        // neither a single pick nor a limit of 1 adds the max extra.
        val single = picker.createIntent(activity, input(false))
        assertEquals(MediaStore.ACTION_PICK_IMAGES, single.action)
        assertEquals("image/*", single.type)
        assertFalse(single.hasExtra(MediaStore.EXTRA_PICK_IMAGES_MAX))
        assertFalse(picker.createIntent(activity, input(true, limit = 1)).hasExtra(MediaStore.EXTRA_PICK_IMAGES_MAX))
        // A limit of 3 is passed as the max, while a limit of 0 falls back to
        // MediaStore.getPickImagesMaxLimit().
        assertEquals(3, picker.createIntent(activity, input(true, limit = 3)).getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0))
        assertEquals(MediaStore.getPickImagesMaxLimit(),
            picker.createIntent(activity, input(true)).getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0))
    }

    @Test
    fun parsesSelectionsAndCancels() {
        val picker = contract(1)
        val ok = Activity.RESULT_OK
        // A cancel gives CancelledResult even with data present, while a null intent or a code
        // other than OK or cancel gives DefaultResult.
        assertEquals(CancelledResult, picker.parseResult(input(true), Activity.RESULT_CANCELED, Intent().setData(uris[0])))
        assertEquals(DefaultResult, picker.parseResult(input(true), ok, null))
        assertEquals(DefaultResult, picker.parseResult(input(true), Activity.RESULT_FIRST_USER, Intent().setData(uris[0])))
        // The data uri comes first, clip data repeating it is dropped, and the limit keeps the first three.
        val both = Intent().setData(uris[0]).apply { clipData = clip(uris[0], uris[1], uris[2], uris[3]) }
        assertEquals(SelectedResult(uris.take(3).map { MediaType.IMAGE to it }), picker.parseResult(input(true, limit = 3), ok, both))
        // With no limit all four uris come back in order, and with single selection only the data
        // uri does.
        assertEquals(SelectedResult(uris.map { MediaType.IMAGE to it }), picker.parseResult(input(true), ok, both))
        assertEquals(SelectedResult(listOf(MediaType.IMAGE to uris[0])), picker.parseResult(input(false), ok, both))
        val clipOnly = Intent().apply { clipData = clip(uris[2], uris[3]) }
        // Without a data uri the first clip item is taken, and an intent with neither gives
        // DefaultResult.
        assertEquals(SelectedResult(listOf(MediaType.IMAGE to uris[2])), picker.parseResult(input(false), ok, clipOnly))
        assertEquals(DefaultResult, picker.parseResult(input(false), ok, Intent()))
        // A null context behind the weak reference makes parsing throw ReactContextLost.
        assertThrows(Exceptions.ReactContextLost::class.java) {
            contract(1, null).parseResult(input(false), ok, Intent().setData(uris[0]))
        }
        // Mode 0 is the delete request: only OK confirms.
        assertEquals(true, contract(0).parseResult(DeleteRequestInput(uris), ok, null))
        assertEquals(false, contract(0).parseResult(DeleteRequestInput(uris), Activity.RESULT_CANCELED, null))
    }

    @Test
    fun clipDataSequenceVisitsTheItemsPresentAtTheStart() {
        val data = clip(uris[0], uris[1])
        // The iterator is created before a third item is added and still yields only the first
        // two, while a ClipDataSequence created after the add sees all three.
        val iterator = ClipDataIterator(data)
        data.addItem(ClipData.Item(uris[2]))
        assertEquals(listOf(uris[0], uris[1]), iterator.asSequence().map { it.uri }.toList())
        assertFalse(iterator.hasNext())
        assertEquals(listOf(uris[0], uris[1], uris[2]), ClipDataSequence(2, data).map { (it as ClipData.Item).uri }.toList())
    }
}
