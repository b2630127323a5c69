/*
 * Exercises LambdaDispatcher, which bundles a receiver, an integer kind and an argument and does
 * its work in a no-argument invoke. The kinds covered are unrelated: slot table search, rich text,
 * link and intent launching, image loading, text input, purchases, stream reads and layout
 * arithmetic. Robolectric supplies the activities and an application whose started intents the
 * shadows record. The file-level suppression lets the test reach members that are not normally
 * visible. Each test calls run or the constructor directly and checks the result or a side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.sourceInformation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.Density
import app.purchase.Purchase
import app.purchase.UserChoiceBillingDetails
import buffer.TextSnapshot
import descriptors.TypeDescriptor
import dev.hyo.openiap.C_2
import dev.hyo.openiap.listener.OpenIapUserChoiceBillingListener
import java.io.ByteArrayInputStream
import kotlin.coroutines.EmptyCoroutineContext
import jsonformat.AlternativeNames
import jsonformat.JsonFormat
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.UriOpener
import richtext.RichTextBuilder
import richtext.RichTextState
import textfield.CursorAffinity
import textfield.FilteredText
import textfield.InputTransformer
import textfield.LineBreakFilter
import units.ScreenDensity
import testing.intState
import testing.state

@RunWith(RobolectricTestRunner::class)
class LambdaDispatcherTest {
    /**
     * Builds and invokes in one step, returning whatever the kind produces.
     */
    private fun run(receiver: Any?, kind: Int, argument: Any?) = LambdaDispatcher(receiver, kind, argument).invoke()

    @Test
    fun slotTableSearchTracesTheGroupHoldingTheValue() {
        val marker = Any()
        // A real Composition, with a recording applier and a Recomposer, gives the slot table the
        // group that the search walks.
        val composition = Composition(testing.RecordingApplier(), Recomposer(EmptyCoroutineContext))
        try {
            composition.setContent {
                // Turns on collection of parameter and source information before the group is
                // written, so the group keeps its source information.
                currentComposer.collectParameterInformation()
                currentComposer.startReplaceGroup(77)
                sourceInformation(currentComposer, "C(Probe)12@345L9:Probe.kt#abc")
                remember { marker }
                currentComposer.endReplaceGroup()
            }
            // Kind 2 looks for the remembered marker and returns the path of groups down to it.
            // Its first frame is the replace group keyed 77.
            val found = run(composition, 2, marker) as inspection.CompositionPath
            assertEquals(77, found.frames.first().groupKey)
            // A value that is not in the slot table gives an empty path rather than null.
            assertEquals(emptyList<Any>(), (run(composition, 2, Any()) as inspection.CompositionPath).frames)
        } finally {
            // Disposed in finally so the composition is released even when an assertion fails.
            composition.dispose()
        }
    }

    @Test
    fun richTextUpdatersRunInOrderAndStoreTheResult() {
        val state = RichTextState(AnnotatedString("a"))
        // Updaters run in the order they were added, each on the text left by the one before: a,
        // then ab, then abc.
        state.updaters.add { builder: RichTextBuilder -> builder.text = AnnotatedString(builder.text!!.text + "b") }
        state.updaters.add { builder: RichTextBuilder -> builder.text = AnnotatedString(builder.text!!.text + "c") }
        assertEquals("abc", (run(state, 6, null) as AnnotatedString).text)
        assertEquals("abc", state.text!!.text)
        val fallback = AnnotatedString("x")
        // With no state, the argument comes back as the same object.
        assertSame(fallback, run(null, 6, fallback))
    }

    @Test
    fun urlLinkOpensAView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val range = AnnotatedString.Range(LinkAnnotation.Url("https://example.org/a"), 0, 1)
        // With a Url annotation, invoke starts a VIEW intent for the link's address through the
        // opener's activity.
        LambdaDispatcher(RichTextState(null), range, UriOpener(activity)).invoke()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.intent.action.VIEW", intent.action)
        assertEquals("https://example.org/a", intent.dataString)
    }

    @Test
    fun textClassificationIntentIsSentAsPendingIntent() {
        val app = RuntimeEnvironment.getApplication()
        // The intent carries FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from an application context rather than an activity.
        @Suppress("DEPRECATION")
        val classification = TextClassification.Builder()
            .setText("call me")
            .setIntent(Intent(Intent.ACTION_DIAL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            .build()
        // Kind 16 sends the classification's intent, and the shadow records it as the next started
        // activity.
        run(app, 16, classification)
        assertEquals(Intent.ACTION_DIAL, shadowOf(app as Application).nextStartedActivity.action)
    }

    @Test
    fun pickedImageLoadFailuresBecomePickerExceptions() {
        val module = modules.PickerModule()
        val loader = loaders.BitmapLoader(module)
        val uri = android.net.Uri.parse("file:///data/picked.jpg")
        // With no image loader registered in the module's registry, kind 5 fails with
        // MissingModuleException.
        assertThrows(expo.modules.imagepicker.MissingModuleException::class.java) { run(loader, 5, uri) }
        module.appContext.registry.entries[expo.modules.interfaces.imageloader.ImageLoaderInterface::class.java] =
            expo.modules.interfaces.imageloader.ImageLoaderInterface {
                java.util.concurrent.CompletableFuture.failedFuture<Any>(java.io.IOException("gone"))
            }
        // A loader whose future fails with IOException becomes FailedToReadFileException, whose
        // message names the URI's path.
        val error = assertThrows(expo.modules.imagepicker.FailedToReadFileException::class.java) { run(loader, 5, uri) }
        assertEquals("Failed to read file '/data/picked.jpg'", error.message)
    }

    @Test
    fun detachedInputNodeDoublesAndFlipsTheDirection() {
        var refreshed = 0
        val node = textfield.TextInputNode { refreshed++ }
        // Direction starts at 1 and is shared between the calls.
        val direction = kotlin.jvm.internal.Ref.IntRef().apply { element = 1 }
        // Kind 22 returns twice the direction and then flips it, calling the refresh callback each
        // time: 2 with direction 1, then -2 with -1.
        assertEquals(2, run(node, 22, direction))
        assertEquals(-2, run(node, 22, direction))
        assertEquals(2, refreshed)
    }

    @Test
    fun userChoiceListenerThatThrowsDoesNotStopTheOthers() {
        val module = C_2()
        val heard = ArrayList<UserChoiceBillingDetails>()
        // The first listener throws, and the test asserts that the second one still receives the
        // details.
        module.M.add(OpenIapUserChoiceBillingListener { throw IllegalStateException("boom") })
        module.M.add(OpenIapUserChoiceBillingListener { heard.add(it) })
        val details = UserChoiceBillingDetails()
        run(module, 8, details)
        assertEquals(listOf(details), heard)
    }

    @Test
    fun purchasesAreDeduplicatedByProductIdAcrossCalls() {
        val module = C_2()
        val first = Purchase()
        val second = Purchase()
        val third = Purchase()
        // Kind 10 returns only purchases whose product id has not been seen yet. first and second
        // share a, so only first is kept.
        assertEquals(listOf(first), run(arrayListOf(first to "a", second to "a"), 10, module))
        // The null purchase is skipped, but its id b is still marked as seen. a was seen in the
        // previous call, so only third is new.
        assertEquals(listOf(third), run(arrayListOf(Pair<Purchase?, String>(null, "b"), first to "a", third to "c"), 10, module))
        // b was already seen with the null purchase above, so second is dropped and the list is
        // empty.
        assertEquals(emptyList<Purchase>(), run(arrayListOf(second to "b"), 10, module))
    }

    @Test
    fun singleLineFilterReplacesLineBreaksAndKeepsTheSelection() {
        val affinity = androidx.compose.runtime.mutableStateOf<Any?>(CursorAffinity.Upstream)
        // Kind 24 runs the line break filter over a snapshot of the given text and packed
        // selection, and gives null when nothing changes.
        fun filter(text: String, selection: Long) = run(
            InputTransformer({ TextSnapshot(text, selection, null, null, null, null, 56) }, affinity),
            24,
            LineBreakFilter(),
        ) as FilteredText?
        val filtered = filter("a\nb\rc", (2L shl 32) or 3L)!!
        // Each break becomes one character, a space for \n and a zero-width no-break space for \r,
        // so the length stays 5.
        assertEquals("a b\uFEFFc", filtered.text.toString())
        // Because the length is the same, the selection is kept as it was: start 2 in the high 32
        // bits and end 3 in the low.
        assertEquals((2L shl 32) or 3L, filtered.text.selection)
        // Text without line breaks gives null instead of an unchanged copy.
        assertNull(filter("abc", 0L))
    }

    @Test
    fun readGivesNullAtEndOfStream() {
        // Kind 25 reads into the buffer and returns the number of bytes read, which is 2 here for
        // a 4-byte buffer.
        assertEquals(2, run(ByteArrayInputStream(byteArrayOf(1, 2)), 25, ByteArray(4)))
        // At end of stream, the -1 from read is turned into null.
        assertNull(run(ByteArrayInputStream(ByteArray(0)), 25, ByteArray(4)))
    }

    @Test
    fun magnifierCenterIsUnspecifiedWithoutADraggedHandle() {
        val controller = object : selection.HandleController {
            override val draggingHandle: Any? = null
            override val editorState: selection.EditorState? = null
            override val offsetMap = selection.OffsetTransform { it }
            override fun dragPosition(): selection.DragPosition? = null
            override fun currentText() = null
            override fun currentValue() = selection.FieldValue(0L)
        }
        // With draggingHandle null, kind 26 gives Offset.Unspecified for a zero size.
        assertEquals(Offset.Unspecified, run(controller, 26, state(units.PackedIntSize(0L))))
    }

    @Test
    fun repeatedAlternativeNameThrows() {
        // A descriptor whose element i is named p followed by i and carries the alternative names
        // given for it.
        fun descriptor(vararg names: Array<String>) = object : TypeDescriptor {
            override fun kind(): Any = "class"
            override fun elementCount() = names.size
            override fun elementName(index: Int) = "p$index"
            override fun elementAnnotations(index: Int): List<Annotation> = listOf(AlternativeNames(*names[index]))
        }
        // Kind 27 maps each alternative name to the index of its element.
        assertEquals(mapOf("x" to 0, "y" to 1), run(descriptor(arrayOf("x"), arrayOf("y")), 27, JsonFormat()))
        // Reusing x for p1 fails, with a message that names both properties.
        val error = assertThrows(SerializationException::class.java) {
            run(descriptor(arrayOf("x"), arrayOf("x")), 27, JsonFormat())
        }
        assertEquals(
            true,
            error.message!!.startsWith("The suggested name 'x' for property p1 is already one of the names for property p0 in "),
        )
    }

    @Test
    fun sheetHandleIsCenteredHorizontally() {
        // Kind 28 at density 1 with width 400 gives x 184. That leaves 184 on each side, centering
        // a handle that is 400 - 2 × 184 = 32 wide.
        assertEquals(Offset(184f, 22f), run(ScreenDensity(Density(1f)), 28, intState(400)))
    }
}
