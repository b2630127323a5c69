/*
 * Bundles a receiver, two captured values and an integer kind into one LazyAction whose invoke
 * runs whichever of seventeen unrelated routines the kind selects: kinds 0 to 15 and a fallback
 * for every other value. Each branch casts the three stored values to the types it needs, so a
 * kind paired with values of other types fails with a ClassCastException inside invoke. The
 * routines cover scroll and relocation geometry, lazy list and content holders, billing purchase
 * delivery, composer state swapping, mount dispatch, sheet and dismiss callbacks, text file edits,
 * trace collection, time selection and a tagged counter. Nothing is computed at construction; all
 * the work happens on each call to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import androidx.compose.runtime.H_2
import androidx.compose.runtime.a0_2
import app.animation.AnimSpec
import app.billing.listener.PurchaseListener
import app.changelist.Changes
import app.changelist.TraceContext
import app.checks.Checks
import app.content.ContentHolder
import app.coroutines.Builders
import app.filters.LinePredicate
import app.functions.ContentFunction
import app.functions.LazyAction
import app.geometry.Bounds
import app.holders.CounterHolder
import app.layout.Coordinates
import app.lazylist.ItemScope
import app.lazylist.ListContent
import app.lazylist.ListItemProvider
import app.lazylist.ListState
import app.logging.ErrorReporter
import app.mounting.MountBatch
import app.nodes.BoundsSource
import app.purchase.Purchase
import app.purchase.PurchaseRecord
import app.ranges.IndexRange
import app.relocation.RelocationNode
import app.relocation.ScrollState
import app.slots.GroupAnchor
import app.slots.GroupReader
import app.slots.ScopeSet
import app.storage.TextFileStore
import app.sync.StateCounter
import app.sync.SyncGate
import app.textlayout.DpSizes
import app.textlayout.MeasureContext
import app.textlayout.SizeChecks
import app.tracing.TraceBuilder
import app.ui.actions.StateCoroutine
import app.ui.callbacks.AnchorState
import app.ui.callbacks.AnchorUtils
import app.ui.callbacks.BottomSheetModel
import app.ui.callbacks.DismissModel
import app.ui.callbacks.SheetPosition
import app.ui.callbacks.SheetTask
import app.ui.callbacks.TimeSelection
import com.android.billingclient.api.BillingClient
import com.bumptech.glide.e_2
import com.facebook.react.fabric.mounting.MountItemDispatcher
import cybenex.TraceFrame
import cybenex.TraceResult
import dev.hyo.openiap.C_2
import dev.hyo.openiap.listener.OpenIapPurchaseUpdateListener
import expo.modules.ui.DatePickerResult
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.Calendar
import java.util.NoSuchElementException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State

/**
 * The stored values are only read inside invoke, so one instance can be invoked repeatedly and
 * repeats its side effects each time.
 */
class DispatchTask(
    val receiver: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val kind: Int,
) : LazyAction {

    /**
     * Accepts a fourth value and drops it, keeping only receiver, the two captured values and
     * kind.
     */
    constructor(
        receiver: Any?,
        captured1: Any?,
        captured2: Any?,
        @Suppress("UNUSED_PARAMETER") ignored: Any?,
        kind: Int,
    ) : this(receiver, captured1, captured2, kind)

    /**
     * Returns the branch's own result (Unit, a new holder object, a Boolean, Bounds or null), so
     * callers must know which kind they built.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val node = receiver as ScrollState
            val session = captured1 as MeasureSession
            val constraints = captured2 as LayoutConstraints
            val queue = node.requestQueue

            // Resumes pending requests, newest first, while their bounds are already fully visible.
            while (true) {
                val requests = queue.requests
                val size = requests.size
                if (size == 0) {
                    break
                }
                if (size == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                // The newest request sits at the end of the vector; when its bounds provider
                // returns null the request counts as satisfied and is resumed.
                val bounds = (requests.content[size - 1] as Waiter).currentBounds.invoke() as Bounds?
                if (bounds != null && !node.isFullyVisible(bounds)) {
                    break
                }
                // The vector is read again instead of reusing the earlier reference, and the same
                // last element that was just checked is removed before its continuation resumes.
                val pending = queue.requests
                (pending.removeAt(pending.size - 1) as Waiter).continuation.resumeWith(Result.success(Unit))
            }
            // The pending focus flag is cleared only once the focused bounds exist and are fully
            // visible; otherwise it stays set for a later pass.
            if (node.pendingFocus) {
                val focused = node.focusedBounds.invoke() as Bounds?
                if (focused != null && node.isFullyVisible(focused)) {
                    node.pendingFocus = false
                }
            }
            // The scroll delta is computed only after satisfied requests are drained, so it
            // reflects just the requests still waiting.
            session.scrollDelta = ScrollState.calculateScrollDelta(node, constraints, 0L)
            Unit
        }

        1 -> run {
            val contentState = receiver as State<Any?>
            val listState = captured1 as ListState
            val itemScope = captured2 as ItemScope
            // The list content is read from the state at call time, so each invoke builds a
            // provider from the latest content and the range nearest the current scroll position.
            val content = contentState.value as ListContent
            val range = listState.scrollPosition.nearestRange.value as IndexRange
            // The fourth provider argument is derived from that same range and content, keeping it
            // consistent with the items passed alongside it.
            val keyIndexMap = androidx.compose.foundation.lazy.layout.a0_2(range, content)
            ListItemProvider(
                listState,
                content,
                itemScope,
                keyIndexMap
            )
        }

        2 -> run {
            val contentState = receiver as a0_2
            val callbackState = captured1 as a0_2
            val lazy = captured2 as LazyAction
            // The content function and the Int callback are read from their states, and the lazy
            // action's Number result is narrowed to an Int count.
            ContentHolder(
                contentState.value as ContentFunction,
                callbackState.value as Function1<Int, Unit>,
                (lazy.invoke() as Number).toInt()
            )
        }

        3 -> run {
            val node = receiver as RelocationNode
            val bounds = RelocationNode.localBounds(node, captured1 as Coordinates, captured2 as BoundsSource)
            // A null local bounds ends the branch with null, and no viewport check or offset is
            // computed.
            if (bounds == null) {
                null
            } else {
                val bringIntoViewRequester = node.scrollState
                // A zero viewport size means layout has not placed the parents yet, so relocation
                // is refused with an illegal-state error.
                if (SizeChecks.areEqual(bringIntoViewRequester.viewportSize, ViewportDefaults.zero)) {
                    Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // For example, a delta packing x = 10f and y = -4f becomes x = -10f and y = 4f, so
                // the bounds shift opposite to the computed scroll offset.
                val delta = bringIntoViewRequester.relocationOffset(
                    bounds,
                    bringIntoViewRequester.containerSize(),
                    0L
                )
                // Flipping the sign bit of both packed floats negates the offset.
                bounds.translate(delta xor 0x8000000080000000UL.toLong())
            }
        }

        4 -> run {
            val ref = receiver as Ref.ObjectRef<PurchaseRecord?>
            val billingState = captured1 as C_2
            val billingClient = captured2 as BillingClient
            val purchases = billingState.Q
            // The value read from the captured state is stored only when its billingClient is the
            // very same instance, compared by identity, as the captured client; otherwise the ref
            // is cleared to null.
            ref.element = if (purchases == null || purchases.billingClient !== billingClient) {
                null
            } else {
                purchases
            }
            // The branch always returns true, whichever way the ref was set.
            true
        }

        5 -> run {
            val billingState = receiver as C_2
            val list = captured1 as List<Purchase>
            billingState.n(list, captured2 as PurchaseListener)
            // Every purchase is sent to every element of K in turn; a listener that throws is
            // reported and skipped, so later listeners and later purchases are still notified.
            for (purchase in list) {
                for (listener in billingState.K) {
                    val openIapPurchaseUpdateListener = listener as OpenIapPurchaseUpdateListener
                    try {
                        openIapPurchaseUpdateListener.onPurchaseUpdated(purchase)
                    } catch (throwable: Throwable) {
                        ErrorReporter.report(throwable)
                    }
                }
            }
            Unit
        }

        6 -> run {
            val composer = receiver as H_2
            val changes = captured1 as Changes
            val scopes = captured2 as ScopeSet
            val writer = composer.M
            val savedChanges = writer.changeList
            // The nested finally blocks restore the tracking flag, then the composer's saved
            // fields, then the writer's change list, each after the code inside it ends, even by
            // an exception.
            try {
                writer.changeList = changes
                val savedScopes = composer.G
                val savedOffsets = composer.o
                val savedMap = composer.v
                // These two fields are cleared for the duration and put back from the saved copies
                // afterwards.
                composer.o = null
                composer.v = null
                try {
                    composer.G = scopes
                    val savedTracking = writer.trackingEnabled
                    try {
                        writer.trackingEnabled = false
                        throw NullPointerException()
                    } finally {
                        writer.trackingEnabled = savedTracking
                    }
                } finally {
                    composer.G = savedScopes
                    composer.o = savedOffsets
                    composer.v = savedMap
                }
            } finally {
                writer.changeList = savedChanges
            }
        }

        7 -> run {
            val list = receiver as List<Any?>
            val batch = captured1 as MountBatch
            val mountItemDispatcher = captured2 as MountItemDispatcher
            // The list is handed to the dispatcher as an ArrayDeque built from its elements in
            // their existing order.
            mountItemDispatcher.dispatchMountItems(java.util.ArrayDeque(list as List<MountBatch>))
        }

        8 -> run {
            val sheet = receiver as BottomSheetModel
            val coroutineScope = captured1 as CoroutineScope
            val target = captured2 as BottomSheetModel
            // Expansion is asked of the sheet's confirmation callback first; the coroutine on the
            // target sheet is launched only when it returns true.
            if (sheet.confirmValueChange.invoke(SheetPosition.Expanded) as Boolean) {
                Builders.launch(coroutineScope, null, null, SheetTask(target, null, 8), 3)
            }
            // True is returned whether or not the change was confirmed.
            true
        }

        9 -> run {
            val sheet = receiver as BottomSheetModel
            // The two animation specs are replaced from the captured values and take effect for
            // whatever reads them next.
            sheet.primarySpec = captured1 as AnimSpec
            sheet.secondarySpec = captured2 as AnimSpec
            Unit
        }

        10 -> run {
            val anchor = receiver as AnchorState
            val measureContext = captured1 as MeasureContext
            val boundsState = captured2 as a0_2
            val size = AnchorUtils.anchorSize(anchor)
            // Both dimensions are converted to pixels through the measure context before packing.
            val x = measureContext.toPx(DpSizes.width(size))
            val y = measureContext.toPx(DpSizes.height(size))
            // Packs x into the high 32 bits and y into the low 32 bits.
            val offset = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
            (boundsState.value as Bounds).contains(offset)
        }

        11 -> run {
            val dismissModel = receiver as DismissModel
            val coroutineScope = captured1 as CoroutineScope
            val shownState = captured2 as a0_2
            // Nothing happens when the model is not visible; otherwise the coroutine is launched
            // and the shown flag is set to false right away, without waiting for it.
            if (dismissModel.isVisible()) {
                Builders.launch(coroutineScope, null, null, StateCoroutine(dismissModel, null, 0), 3)
                shownState.value = false
            }
            Unit
        }

        12 -> run {
            val store = receiver as TextFileStore
            val predicate = captured1 as LinePredicate
            val function1 = captured2 as Function1<Exception?, Unit>
            try {
                // Only lines the predicate accepts are kept, and the file is then rewritten whole
                // with them joined by single newlines and no trailing newline.
                val kept = store.lines().filter { predicate.invoke(it) as Boolean }
                val file = File(store.path)
                file.writeText(kept.joinToString("\n"), Charset.defaultCharset())
                // The callback gets null on success; any Throwable raised while reading, filtering
                // or writing is wrapped in an Exception and passed instead.
                function1.invoke(null)
            } catch (e: Throwable) {
                function1.invoke(Exception(e))
            }
            Unit
        }

        13 -> run {
            val store = receiver as TextFileStore
            val s = captured1 as String
            val function1 = captured2 as Function1<Error?, Unit>
            try {
                // A newline goes before the text only when the file already has content, so an
                // empty file holding "a" then given "b" becomes "a\nb" with no leading blank line.
                File(store.path).appendText(if (store.length() == 0L) s else "\n$s", Charset.defaultCharset())
                function1.invoke(null)
            } catch (e: Error) {
                // Errors are passed through as they are, IOExceptions are wrapped in an Error, and
                // other exceptions are not caught here.
                function1.invoke(e)
            } catch (ioException: IOException) {
                function1.invoke(Error(ioException))
            }
            Unit
        }

        14 -> run {
            val anchor = receiver as GroupAnchor?
            val reader = captured1 as GroupReader
            val traceContext = captured2 as TraceContext
            if (anchor != null) {
                // Repositioning uses the offset from the current group to the anchor's index, so
                // the reader lands on the anchored group before frames are collected.
                reader.reposition(reader.indexOf(anchor) - reader.currentGroup)
            }
            val group = reader.currentGroup
            val frames = TraceBuilder.collectFrames(reader, null, group, null)
            val firstOrNull = frames.firstOrNull() as TraceFrame?
            val integer = firstOrNull?.offset
            // Context frames are looked up by the first collected frame's offset, which is null
            // when no frames were collected.
            var contextFrames: List<Any?> = traceContext.framesFor(integer)
            if (integer != null && contextFrames.isNotEmpty()) {
                val first = contextFrames.first() as TraceFrame
                val drop = contextFrames.drop(1)
                // When both exist, the first context frame is rebuilt with the same key and source
                // info but the collected offset, passed through e_2.F, and put ahead of the
                // remaining context frames.
                contextFrames = e_2.F(TraceFrame(first.key, first.sourceInfo, integer)) + drop
            }
            // Collected frames come first and context frames follow them in the result.
            val allFrames = frames + contextFrames
            val reliable = traceContext.isReliable()
            TraceResult(reliable, allFrames)
        }

        15 -> run {
            val l = receiver as Long?
            val selection = captured1 as TimeSelection
            val callback = captured2 as Function1<DatePickerResult, Unit>
            val instance = Calendar.getInstance()
            // A null time leaves the calendar at the current time, so only the chosen hour and
            // minute are applied to today.
            if (l != null) {
                instance.setTimeInMillis(l)
            }
            // These Calendar field numbers receive the selection's hour and minute; the other
            // fields stay as set above.
            instance.set(11, selection.hour())
            instance.set(12, selection.minute())
            // The callback receives the resulting instant in epoch milliseconds.
            callback.invoke(DatePickerResult(instance.time.getTime()))
            Unit
        }

        else -> run {
            val gate = receiver as SyncGate
            val holder = captured1 as CounterHolder
            val intRef = captured2 as Ref.IntRef
            // The gate is entered before the counter is read.
            gate.enter()
            val counter = holder.counter as StateCounter
            val tag = intRef.element
            // Decrements the counter only while its 4-bit tag at bit 27 matches the captured one.
            do {
                // A failed compareAndSet means another writer changed the value, so the loop
                // rereads and retries; for example with tag 2, current (2 shl 27) + 5 becomes (2
                // shl 27) + 4, while a tag of 3 writes the value back unchanged.
                val current = counter.get()
            } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == tag) current - 1 else current))
            Unit
        }
    }
}
