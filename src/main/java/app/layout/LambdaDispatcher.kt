/*
 * Bundles many unrelated zero-argument actions into one LazyAction. Each instance holds a
 * receiver, a case number and an argument, and invoke switches on the case number, casts the two
 * captured values and runs one piece of behaviour. The cases cover outline drawing,
 * composition-local reads, searching a Compose slot table, lazy list and grid providers, bitmap
 * loading, link opening, billing listener fan-out, text filtering, magnifier placement, JSON
 * alternative names and sheet transitions. The three values are fixed at construction, so a case
 * repeats the same work on each call, apart from what it reads or changes in the captured objects.
 * The receiver and argument must match the types the chosen case casts to, or invoke throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import actions.LazyAction
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import atomics.AtomicCounter
import billing.BillingLog
import app.purchase.DeveloperBillingDetails
import billing.PendingPurchase
import billing.UserChoiceDetails
import buffer.TextSnapshot
import callbacks.ResultCallback
import com.facebook.react.views.image.ReactImageView
import com.facebook.react.views.modal.ReactModalHostView
import compat.LaunchOptions
import conversion.SizeConverter
import counters.PendingCounter
import descriptors.EnumKind
import descriptors.TypeDescriptor
import dev.hyo.openiap.listener.OpenIapDeveloperProvidedBillingListener
import dev.hyo.openiap.listener.OpenIapUserChoiceBillingListener
import editing.EditingState
import events.DispatchedEvent
import events.EventDispatcher
import expo.modules.imagepicker.FailedToReadFileException
import expo.modules.imagepicker.MissingModuleException
import expo.modules.interfaces.imageloader.ImageLoaderInterface
import groups.GroupLayout
import handles.ViewHandle
import hashing.SlotHashSet
import inspection.CompositionHandle
import inspection.CompositionPath
import inspection.SlotLocation
import invalidation.NodeInvalidation
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutionException
import jsonformat.AlternativeNames
import jsonformat.JsonFormat
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.internal.JsonException
import lazygrid.GridContent
import lazygrid.GridItemProvider
import lazygrid.GridState
import lazylist.ListContent
import lazylist.ListItemProvider
import lazylist.ListState
import loaders.BitmapLoader
import mathutil.Clamp
import measure.LayoutBounds
import measure.MeasureLocals
import modules.PickerModule
import motion.EasingSpec
import motion.MotionFactory
import motion.MotionSpec
import naming.NamingSupport
import node.NodeDrawScope
import node.NodeLocals
import owners.ViewOwner
import paths.PathCollector
import platform.PlatformLocals
import platform.UriOpener
import platform.WindowStateImpl
import ranges.IndexSpan
import richtext.HandleKind
import richtext.RichTextBuilder
import richtext.RichTextState
import saveable.StateHolder
import selection.HandleController
import sheet.SheetSizes
import sheet.SheetTransition
import sources.ChunkSource
import strings.StringConcat
import textfield.CursorAffinity
import textfield.FilteredText
import textfield.InputFieldNode
import textfield.InputTransformer
import textfield.LineBreakFilter
import textfield.TextInputNode
import textmodel.LinkRange
import textmodel.TextSpan
import tokens.HandleTokens
import units.PackedDpSize
import units.PackedIntSize
import units.ScreenDensity
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.activity.ComponentDialog
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Zero-argument action whose behaviour is selected by [caseIndex],
 * working on the captured [receiver] and [argument].
 */
class LambdaDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val argument: Any?
) : LazyAction {

    /**
     * Used for link clicks: the state parameter is dropped, the range becomes the receiver and the
     * opener the argument, so invoke runs case 7.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") state: RichTextState,
        range: LinkRange,
        opener: UriOpener
    ) : this(range, 7, opener)

    /**
     * Stores the two specs under case 29, which has no branch of its own and so reaches the else
     * branch of invoke.
     */
    constructor(start: EasingSpec, end: EasingSpec) : this(start, 29, end)

    /**
     * Each call recomputes its result. Side-effect cases return Unit, and cases 6, 24 and 25 can
     * return null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val node = receiver as OutlineNode
                val scope = argument as NodeDrawScope
                // Rebuilds the node's outline from its shape at the current draw size and layout
                // direction, replacing the previous outline on every draw.
                node.outline = node.shape.createOutline(scope.drawContext.size(), scope.layoutDirection, scope)
                Unit
            }
            1 -> {
                (receiver as Ref.ObjectRef<Any?>).element =
                    NodeLocals.currentValueOf(argument as CompositionLocalConsumerModifierNode, MeasureLocals.localKey)
                Unit
            }
            2 -> {
                val composer = (receiver as CompositionHandle).composer
                // The composer's private slotTable field is read by reflection, and a missing
                // field makes getDeclaredField throw NoSuchFieldException.
                val table = composer.javaClass.getDeclaredField("slotTable").apply { isAccessible = true }.get(composer) as androidx.compose.runtime.SlotTable
                val reader = table.openReader()
                var location: SlotLocation? = null
                try {
                    var group = 0
                    // Groups are scanned in index order and the scan stops at the first hit, so
                    // the lowest matching group wins. Within a group the node is checked before
                    // the slots, and a node match has a null slot.
                    search@ while (group < table.groupsSize) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            // A match is the object itself or the value a() returns from a y0_2
                            // wrapper, both compared by identity.
                            if (node === argument ||
                                (node as? androidx.compose.runtime.y0_2)?.a() === argument
                            ) {
                                location = SlotLocation(group, null)
                                break@search
                            }
                        }
                        val groups = reader.javaClass.getDeclaredField("groups").apply { isAccessible = true }.get(reader) as IntArray
                        val slotStart = GroupLayout.slotStart(group, groups)
                        val next = group + 1
                        // The slot count is the value at next * 5 + 4 in groups, or the reader's
                        // slotsSize for the last group, minus this group's slot start. A start of
                        // 10 and a value of 14 gives slots 0 to 3.
                        val slotCount =
                            (if (next < reader.javaClass.getDeclaredField("groupsSize").apply { isAccessible = true }.getInt(reader)) groups[next * 5 + 4] else reader.javaClass.getDeclaredField("slotsSize").apply { isAccessible = true }.getInt(reader)) - slotStart
                        for (slot in 0 until slotCount) {
                            val value = reader.groupGet(group, slot)
                            if (value === argument ||
                                (value as? androidx.compose.runtime.y0_2)?.a() === argument
                            ) {
                                location = SlotLocation(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // Closing in finally releases the reader even when reflection or a cast throws
                    // during the scan.
                    reader.close()
                }
                // A second reader opens only after a match. The path is the collector's entries
                // followed by the composer's parent stack trace, and it stays empty when nothing
                // matched.
                val path = if (location != null) {
                    val pathReader = table.openReader()
                    val collected = try {
                        PathCollector.collect(pathReader, location.group, location.slot)
                    } finally {
                        pathReader.close()
                    }
                    collected + composer.parentStackTrace()
                } else {
                    emptyList()
                }
                // The result also carries the composer's private sourceMarkersEnabled flag, read
                // by the same reflective route.
                CompositionPath(composer.javaClass.getDeclaredField("sourceMarkersEnabled").apply { isAccessible = true }.getBoolean(composer), path)
            }
            3 -> {
                val contentState = receiver as State<Any?>
                val state = argument as ListState
                // The content and the nearest index range are read at call time, so each invoke
                // builds a provider for the latest state.
                val content = contentState.value as ListContent
                val range = state.scrollPosition.nearestRange.value as IndexSpan
                val keyIndexMap = androidx.compose.foundation.lazy.layout.a0_2(range, content)
                ListItemProvider(state, content, keyIndexMap)
            }
            4 -> {
                val contentState = receiver as State<Any?>
                val state = argument as GridState
                val content = contentState.value as GridContent
                // Same as case 3 for grids, except that the nearest range is cast to H_2 before
                // its value is read.
                val range = (state.scrollPosition.nearestRange as androidx.compose.foundation.lazy.layout.H_2)
                    .value as IndexSpan
                val keyIndexMap = androidx.compose.foundation.lazy.layout.a0_2(range, content)
                GridItemProvider(state, content, keyIndexMap)
            }
            5 -> {
                val loader = receiver as BitmapLoader
                val uri = argument as Uri
                // Looks up the image loader by its interface class in the picker module's
                // registry. If there is no entry, or the entry is not an ImageLoaderInterface, a
                // MissingModuleException is thrown.
                val registered = ((loader.module as PickerModule).appContext.registry.entries as LinkedHashMap<*, *>)
                    .get(ImageLoaderInterface::class.java)
                val imageLoader = registered as? ImageLoaderInterface
                    ?: throw MissingModuleException(
                        "Module 'ImageLoader' not found. Are you sure all modules are linked correctly?",
                        null
                    )
                val future = imageLoader.a(uri.toString())
                try {
                    // get blocks the calling thread until the load finishes. A failed load arrives
                    // as ExecutionException and is rethrown as FailedToReadFileException, with the
                    // original as its cause.
                    future.get() as Bitmap
                } catch (exception: ExecutionException) {
                    val file = com.google.android.play.core.appupdate.b_2.R(uri)
                    throw FailedToReadFileException(file, exception)
                }
            }
            6 -> {
                val state = receiver as RichTextState?
                var text = argument as AnnotatedString?
                if (state != null) {
                    // Updaters run in list order on one builder seeded with the current text, so
                    // later updaters see earlier edits. With no updaters, the stored text is
                    // written back unchanged.
                    val updaters = state.updaters
                    val updated: AnnotatedString?
                    if (updaters.isEmpty()) {
                        updated = state.text
                    } else {
                        val builder = RichTextBuilder(state.text)
                        val size = updaters.size
                        for (index in 0 until size) {
                            (updaters[index] as (Any?) -> Any?).invoke(builder)
                        }
                        updated = builder.text
                    }
                    state.text = updated
                    // The argument is returned when the state is null or the updated text is null;
                    // otherwise the updated text takes its place.
                    if (updated != null) {
                        text = updated
                    }
                }
                text
            }
            7 -> {
                val range = receiver as LinkRange
                val opener = argument as UriOpener
                val target = range.item
                // Only URL annotations are handled, so other link kinds leave this case doing
                // nothing.
                if (target is LinkAnnotation.Url) {
                    // Links that cannot be opened are ignored.
                    try {
                        val url = target.url
                        try {
                            opener.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (exception: ActivityNotFoundException) {
                            // A missing handler activity is rewrapped as IllegalArgumentException,
                            // which the outer catch then swallows along with any other exception
                            // of that type from building the intent.
                            throw IllegalArgumentException(StringConcat.concat('.', "Can't open ", url), exception)
                        }
                    } catch (exception: IllegalArgumentException) {
                    }
                }
                Unit
            }
            8 -> {
                val module = receiver as dev.hyo.openiap.C_2
                val details = argument as UserChoiceDetails
                // Every listener in module.M is called in order with the same details. An
                // exception from one is logged under the OpenIapModule tag and the loop moves on,
                // so one failing listener does not stop the rest.
                val iterator = module.M.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next() as OpenIapUserChoiceBillingListener
                    try {
                        listener.onUserChoiceBilling(details)
                    } catch (exception: Exception) {
                        BillingLog.error("UserChoiceBilling listener error: ${exception.message}", "OpenIapModule")
                    }
                }
                Unit
            }
            9 -> {
                val module = receiver as dev.hyo.openiap.C_2
                val details = argument as DeveloperBillingDetails
                // Same fan-out as case 8, but over module.N and for developer-provided billing
                // details.
                val iterator = module.N.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next() as OpenIapDeveloperProvidedBillingListener
                    try {
                        listener.onDeveloperProvidedBilling(details)
                    } catch (exception: Exception) {
                        BillingLog.error(
                            "DeveloperProvidedBilling listener error: ${exception.message}",
                            "OpenIapModule"
                        )
                    }
                }
                Unit
            }
            10 -> {
                val entries = receiver as ArrayList<*>
                val module = argument as dev.hyo.openiap.C_2
                val pending = ArrayList<PendingPurchase>()
                for (entry in entries) {
                    val pair = entry as Pair<*, *>
                    var purchase = pair.first as PendingPurchase?
                    val productId = pair.second as String
                    // Each product id goes to module.P.add even when its purchase is null. When
                    // add returns false the purchase is dropped, so only non-null purchases whose
                    // id was accepted are kept.
                    if (!module.P.add(productId)) {
                        purchase = null
                    }
                    if (purchase != null) {
                        pending.add(purchase)
                    }
                }
                // Input order is kept, and an empty input list gives an empty result.
                pending
            }
            11 -> ViewHandle(receiver as ViewOwner, argument as WeakReference<*>)
            12 -> {
                val callback = receiver as ResultCallback
                val action = argument as LazyAction
                // The action runs first and its result goes straight to onResult, so an exception
                // from the action means the callback never runs.
                callback.onResult.invoke(action.invoke())
                Unit
            }
            13 -> {
                (receiver as Ref.ObjectRef<Any?>).element = (argument as LazyAction).invoke()
                Unit
            }
            14 -> {
                // The action supplies layout bounds and the converter turns them into a size. The
                // value Q returns is wrapped as a PackedDpSize.
                val packed = com.bumptech.glide.e_2.Q(
                    (receiver as SizeConverter).convert((argument as LazyAction).invoke() as LayoutBounds)
                )
                PackedDpSize(packed)
            }
            15 -> {
                val dispatcher = receiver as EventDispatcher
                // Passes the captured event to whatever handler the dispatcher holds at invoke
                // time.
                dispatcher.handler.invoke(argument as DispatchedEvent)
                Unit
            }
            16 -> {
                val context = receiver as Context
                val classification = argument as TextClassification
                val text = classification.text
                // The request code is the text's hash, or 0 when there is no text.
                // FLAG_UPDATE_CURRENT makes a later classification with the same code update the
                // existing PendingIntent, and FLAG_IMMUTABLE stops senders from filling in the
                // intent.
                val activity = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // On UPSIDE_DOWN_CAKE and newer, the send carries an options bundle from
                // LaunchOptions and a cancelled PendingIntent is only logged. On older versions
                // send() is called bare, so a CanceledException reaches the caller.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        activity.send(LaunchOptions.prepare(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $activity error: $e"
                        )
                    }
                } else {
                    activity.send()
                }
                Unit
            }
            17 -> androidx.compose.foundation.lazy.layout.Z_2(
                receiver as SaveableStateRegistry,
                emptyMap(),
                argument as StateHolder
            )
            18 -> {
                val counter = receiver as PendingCounter
                val onIdle = argument as androidx.compose.runtime.q0_2
                // onIdle runs only if the counter reads exactly zero at this moment; a later drop
                // to zero does not trigger it from here.
                if ((counter.count as AtomicCounter).get() == 0) {
                    onIdle.invoke()
                }
                Unit
            }
            19 -> {
                // Walks the metadata array one Long word at a time, each word covering eight
                // elements. Each element whose metadata byte is below 128 goes to recorder.z.
                val set = receiver as SlotHashSet
                val recorder = argument as androidx.compose.runtime.q_2
                val elements = set.elements
                val metadata = set.metadata
                // lastIndex is metadata.size - 2, so the final word of the array is never visited,
                // and with fewer than two words nothing is recorded.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // Skip words in which no slot is occupied.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 below lastIndex and 7 at lastIndex. For index 3 and
                            // lastIndex 5, -2 inverted is 1 and ushr 31 gives 0. At index 5, 0
                            // inverted is -1 and ushr 31 gives 1.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // The low byte holds the current slot's metadata, and shifting
                                // right by 8 after each slot brings the next one into place.
                                if ((word and 0xffL) < 128L) {
                                    recorder.z(elements[(index shl 3) + slot])
                                }
                                word = word shr 8
                            }
                            // A count below 8 occurs only on the last visited word, so the walk
                            // ends there.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        if (index == lastIndex) {
                            return Unit
                        }
                        index++
                    }
                }
                Unit
            }
            // Draws the image view straight onto the given canvas.
            20 -> (receiver as ReactImageView).onDraw(argument as Canvas)
            // Calls the view's private static lambda method by reflection, with null as the target
            // because the method is static, and with the view and dialog as its arguments.
            21 -> ReactModalHostView::class.java.getDeclaredMethod("showOrUpdate\$lambda\$2", ReactModalHostView::class.java, ComponentDialog::class.java).apply { isAccessible = true }.invoke(null, receiver as ReactModalHostView, argument as ComponentDialog)
            22 -> {
                val node = receiver as TextInputNode
                val direction = argument as Ref.IntRef
                // The controller is refreshed before focus is read. The result is the factor times
                // the previous direction while the stored direction flips sign, so from 1 a
                // focused node returns 1 then -1, and an unfocused or detached node returns 2 then
                // -2.
                node.controller.refresh()
                val factor = if (node.isAttached &&
                    (NodeLocals.currentValueOf(node, PlatformLocals.localWindowState) as WindowStateImpl).isFocused()
                ) 1 else 2
                val previous = direction.element
                direction.element = previous * -1
                factor * previous
            }
            23 -> {
                val editing = receiver as EditingState
                val field = argument as InputFieldNode
                // Invalidation is skipped while editing is suppressed or the owner node is
                // detached.
                if (!editing.suppressed) {
                    val node = field.ownerNode
                    if (node.isAttached) {
                        NodeInvalidation.invalidate(node.coordinator)
                    }
                }
                Unit
            }
            24 -> {
                val transformer = receiver as InputTransformer
                argument as LineBreakFilter
                // Works on one buffer snapshot and on the cursor affinity read at call time.
                val snapshot = transformer.buffer.snapshot()
                val affinity = (transformer.affinityState as MutableState<Any?>).value as CursorAffinity
                val mapping = androidx.compose.runtime.M_2(1, false)
                val builder = StringBuilder()
                var changed = false
                var index = 0
                while (index < snapshot.chars.length) {
                    // Steps by code point so surrogate pairs are copied whole, advancing by the
                    // char count of the original code point.
                    val codePoint = Character.codePointAt(snapshot, index)
                    // Line feeds become spaces, carriage returns become zero width no-break spaces.
                    val replacement = when (codePoint) {
                        10 -> 32
                        13 -> 65279
                        else -> codePoint
                    }
                    val charCount = Character.charCount(codePoint)
                    if (replacement != codePoint) {
                        val replacementCount = Character.charCount(replacement)
                        // Each replacement records its output start, that start plus the original
                        // char count, and the replacement's char count. For example, a, CR, LF, b
                        // becomes a, U+FEFF, space, b, with records at positions 1 and 2.
                        mapping.i(builder.length, builder.length + charCount, replacementCount)
                        changed = true
                    }
                    builder.appendCodePoint(replacement)
                    index += charCount
                }
                val text = builder.toString()
                val sequence: CharSequence = if (changed) text else snapshot
                // Unchanged input keeps the original snapshot and the case returns null. Otherwise
                // the selection and any composition range are remapped through the mapping with
                // the affinity and returned with it.
                if (sequence !== snapshot) {
                    val selection = LineBreakFilter.mapOffset(snapshot.selection, mapping, affinity)
                    var composition: TextSpan? = null
                    val oldComposition = snapshot.composition
                    if (oldComposition != null) {
                        composition = TextSpan(LineBreakFilter.mapOffset(oldComposition.packed, mapping, affinity))
                    }
                    FilteredText(TextSnapshot(sequence, selection, composition, null, null, null, 56), mapping)
                } else {
                    null
                }
            }
            25 -> {
                val source = receiver as ChunkSource
                val buffer = argument as ByteArray
                // Fills the array from offset 0. A result of -1 marks the end of input and becomes
                // null; any other count is returned as it is.
                val read = source.read(buffer, 0, buffer.size)
                if (read != -1) read else null
            }
            26 -> {
                val controller = receiver as HandleController
                val magnifierSize = ((argument as androidx.compose.runtime.a0_2).value as PackedIntSize).packed
                // The handle's offset comes from the high 32 bits of the selection for the cursor
                // and start handles, and from the low 32 bits for the end handle. It is then
                // mapped into the transformed text and clamped to its length.
                val dragPosition = controller.dragPosition()
                // Unspecified offset unless a handle is dragged over laid-out text.
                var center = 9205357640488583168L
                if (dragPosition != null) {
                    val position = dragPosition.packed
                    val text = controller.currentText()
                    if (text != null && text.text.length != 0) {
                        val handle = (controller.draggingHandle as MutableState<Any?>).value as HandleKind?
                        if (handle != null) {
                            val offset = when (handle) {
                                HandleKind.Cursor, HandleKind.SelectionStart ->
                                    controller.currentValue().selection shr 32
                                HandleKind.SelectionEnd ->
                                    controller.currentValue().selection and 0xffffffffL
                            }.toInt()
                            val editorState = controller.editorState
                            if (editorState != null) {
                                val layout = editorState.layoutResult()
                                if (layout != null) {
                                    val currentState = controller.editorState
                                    if (currentState != null) {
                                        val visibleText = currentState.delegate.text
                                        if (visibleText != null) {
                                            val transformed = Clamp.clampInt(
                                                controller.offsetMap.toTransformed(offset),
                                                0,
                                                visibleText.text.length
                                            )
                                            // x is the float in the high 32 bits of the
                                            // layout-relative drag position. It is clamped between
                                            // the line's edges, taken in either order so that
                                            // right-to-left lines work too.
                                            val x = Float.fromBits((layout.relativePosition(position) shr 32).toInt())
                                            val textLayout = layout.textLayout
                                            val paragraphs = textLayout.paragraphs
                                            val line = paragraphs.lineForOffset(transformed)
                                            val left = textLayout.lineLeft(line)
                                            val right = textLayout.lineRight(line)
                                            val clampedX = Clamp.clampFloat(
                                                x,
                                                Math.min(left, right),
                                                Math.max(left, right)
                                            )
                                            // When the magnifier size equals 0 the distance check
                                            // is skipped. Otherwise, with a width of 100 the limit
                                            // is 50: x at 250 on a line ending at 200 still
                                            // centres at 200, but x at 251 leaves the offset
                                            // unspecified.
                                            if (PackedIntSize.isSame(magnifierSize, 0L) ||
                                                !(Math.abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraphs.lineTop(line)
                                                // The centre is packed with x in the high 32 bits
                                                // and the line's vertical middle in the low 32 bits,
                                                // both as raw float bits.
                                                val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                                                center = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Offset(center)
            }
            27 -> {
                val descriptor = receiver as TypeDescriptor
                val format = argument as JsonFormat
                // Maps each alternative name to the index of the element that declares it, using
                // only the first AlternativeNames annotation on each element, in declaration
                // order.
                val names = LinkedHashMap<String, Int>()
                NamingSupport.inspectNaming(descriptor, format)
                val count = descriptor.elementCount()
                for (index in 0 until count) {
                    val annotations: Iterable<*> = descriptor.elementAnnotations(index)
                    val matching = ArrayList<AlternativeNames>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            matching.add(annotation)
                        }
                    }
                    val alternative = matching.firstOrNull()
                    if (alternative != null) {
                        val suggested: Array<out String>? = alternative.names
                        if (suggested != null) {
                            for (name in suggested) {
                                val entity = if (descriptor.kind() == EnumKind) "enum value" else "property"
                                // A name already claimed, whether by another element or earlier in
                                // the same list, throws JsonException. If element 0 lists a and b
                                // and element 2 lists b, the check fails on b and cites elements 2
                                // and 0.
                                if (names.containsKey(name)) {
                                    throw JsonException(
                                        "The suggested name '" + name + "' for " + entity + " " +
                                            descriptor.elementName(index) +
                                            " is already one of the names for " + entity + " " +
                                            descriptor.elementName(names.getValue(name)) + " in " + descriptor
                                    )
                                }
                                names[name] = index
                            }
                        }
                    }
                }
                // Returns the shared empty map when no element declares alternative names.
                if (names.isNotEmpty()) names else emptyMap<String, Int>()
            }
            28 -> {
                val density = receiver as ScreenDensity
                val measured = argument as androidx.compose.runtime.Z_2
                val handleWidth = density.roundToPx(HandleTokens.handleWidth)
                // Centres the handle horizontally: an h() of 400 with a 32 px handle gives x =
                // 184. y is the handle offset in pixels, and both are packed as raw float bits
                // into one Offset.
                val x = ((measured as androidx.compose.runtime.J0_2).h() - handleWidth).toFloat() / 2
                val y = density.toPx(SheetSizes.handleOffset)
                Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            }
            else -> {
                val start = receiver as MotionSpec
                val end = argument as MotionSpec
                // Both animated values start at 0 and each side gets its own default spring, so
                // every invoke builds a fresh transition.
                val startOffset = MotionFactory.animatedFloat(0.0f)
                val endOffset = MotionFactory.animatedFloat(0.0f)
                val startSpring = MotionFactory.defaultSpring()
                val endSpring = MotionFactory.defaultSpring()
                SheetTransition(startOffset, endOffset, start, end, startSpring, endSpring)
            }
        }
    }
}
