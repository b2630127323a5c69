/*
 * Bundles many small one-argument callbacks into one Function1: invoke switches on caseIndex,
 * casts the captured first and data values and the call argument to the types that branch expects,
 * and runs it. The branches cover completion handlers, drawing over content, key and rotary
 * dispatch, drag-delta routing, child placement, icon and menu updates, span measuring, link style
 * merging and text clipping. Most branches return Unit. Branches 3, 4 and 21 return a Boolean, 17
 * returns a list, 18 returns the measured item, and 15 and 26 return a DisposeHandle. Some
 * branches mutate what they captured, such as a BooleanRef, the toolbar's icon map, a session's
 * pendingDelta or an asset progress map. All casts are unchecked, so a value of the wrong type for
 * its branch throws ClassCastException.
 */
package app.layout

import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.foundation.lazy.layout.d0_2
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.P0_2
import androidx.compose.runtime.Z_2
import androidx.compose.runtime.a0_2
import app.assetinfo.AssetInfo2
import app.assets.AssetDownloader
import app.assets.AssetLoader
import app.collection.NodeSet
import app.dispatch.HandlerDispatcher
import app.drawing.DrawScope
import app.coroutines.DisposeHandle
import app.foundation.AbsoluteOffsetNode
import app.foundation.OffsetNode
import app.foundation.ViewAttachment
import app.functions.LazyAction
import app.geometry.OffsetMath
import app.gestures.DeltaCallback
import app.gestures.DragChannel
import app.gestures.DragDelta
import app.gestures.DraggableNode
import app.gestures.GestureJob
import app.gestures.MeasureSession
import app.gestures.ScrollConfig
import app.gestures.ScrollDispatcher
import app.gestures.ScrollableNode
import app.graphics.LayerScope
import app.graphics.OutlineHolder
import app.graphics.ShapeOutline
import app.holders.CallbackBox
import app.icons.IconLoaded
import app.icons.IconResult
import app.icons.IconUnchanged
import app.input.InputValue
import app.items.ItemHandle
import app.jobs.JobHolder
import app.lambdas.CallArgState
import app.lazygrid.ItemProvider
import app.lazygrid.ItemSpan
import app.lazygrid.LineProvider
import app.lazylist.PlaceItemsAction
import app.menu.ToolbarMenu
import app.navevents.NavStateChangeEvent
import app.navigation.NavState
import app.navigation.NavStateObserver
import app.navigationview.NavigationHostView
import app.node.TraversableNode
import app.placement.Placeable
import app.placement.PlacementScope
import app.registry.JobRegistry
import app.richtext.AnnotationRange
import app.richtext.LinkItem
import app.richtext.TextLayout
import app.spans.SpanLayout
import app.dispatch.DispatchTask
import app.text.LinkHighlighter
import app.text.LinkStateHolder
import app.text.ModifierBuilder
import app.text.OutlineShape
import app.textlayout.Painter
import app.text.PlacementHelper
import app.text.TextLayoutHolder
import app.toolbar.ToolbarView
import app.traversal.LayoutScope
import app.ui.callbacks.FloatCallback
import app.ui.callbacks.SliderState
import app.unit.Constraints
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.events.EventDispatcher
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlin.math.min
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.rotary.RotaryScrollEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.IntOffset
import androidx.compose.runtime.MutableState

/**
 * Shared implementation of several small callbacks; [caseIndex] selects which one runs,
 * [first] and [data] are the values it captured.
 */
class CaseLambda(
    val first: Any?,
    val caseIndex: Int,
    val data: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes the branch to 27. The highlighter argument is not stored; only the range and the state
     * holder are captured.
     */
    constructor(highlighter: LinkHighlighter, first: AnnotationRange, data: LinkStateHolder) : this(first, 27, data)

    /**
     * Fixes the branch to 26. The interaction source goes into first and the a0_2 value into data,
     * the reverse of the parameter order.
     */
    constructor(data: a0_2, first: MutableInteractionSource) : this(first, 26, data)

    /**
     * Picks the branch only by caseIndex. Any index not listed, including a negative one, falls
     * through to the final else branch, which places two lists of items.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            // Runs as a completion handler. The Throwable is ignored, and the captured Cancel
            // interaction is emitted whether the job ended normally or failed.
            0 -> {
                val emitter = first as MutableInteractionSource
                val state = data as PressInteraction.Cancel
                val e = arg as Throwable?
                emitter.tryEmit(state)
                return Unit
            }

            1 -> {
                // Draws the node's own content first, so the outline path is painted on top of it.
                val shapeOutline = first as ShapeOutline
                val color = data as Brush
                val h = arg as ContentDrawScope
                h.drawContent()
                DrawScope.drawPath(h, shapeOutline, color, 0f, null, null, 0, 60)
                return Unit
            }

            2 -> {
                // Same as branch 1, except the outline is read from the holder each time it draws,
                // so a replaced outline is used without rebuilding this callback.
                val k = first as OutlineHolder
                val color = data as Brush
                val h = arg as ContentDrawScope
                h.drawContent()
                DrawScope.drawPath(h, k.outline, color, 0f, null, null, 0, 60)
                return Unit
            }

            3 -> {
                // Runs once per visited node and ORs that node's result into the shared ref, so
                // once it is true it stays true. It returns !changed, which is false from then on.
                // For example, node A returns false, so the ref stays false and the result is
                // true; node B handles the event, so the ref becomes true and the result is false.
                val key = first as KeyEvent
                val v = data as Ref.BooleanRef
                val handled = (arg as EventNode).handleKeyInput(key)
                val changed = v.element || handled
                v.element = changed
                return !changed
            }

            4 -> {
                // Same sticky OR-and-negate pattern as branch 3, applied to rotary scroll input.
                val modifierLocalMaster = first as RotaryScrollEvent
                val v = data as Ref.BooleanRef
                val handled = (arg as EventNode).handleRotaryInput(modifierLocalMaster)
                val changed = v.element || handled
                v.element = changed
                return !changed
            }

            // Completion handler like branch 0, but it emits the captured Release interaction
            // instead of Cancel.
            5 -> {
                val emitter = first as MutableInteractionSource
                val state = data as PressInteraction.Release
                val e = arg as Throwable?
                emitter.tryEmit(state)
                return Unit
            }

            6 -> {
                // Handles an icon result for one menu id. IconUnchanged reuses the cached
                // drawable. IconLoaded stores the drawable in a new map that replaces view.icons.
                // Any other result type throws.
                val view = first as ToolbarView
                val id = data as String
                val icon = arg as IconResult
                val item: Drawable? = if (icon == IconUnchanged) {
                    view.icons[id]
                } else if (icon is IconLoaded) {
                    icon.drawable.also { loadedIcon ->
                        view.icons = view.icons + (id to loadedIcon)
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
                val currentMenu = view.toolbarMenu
                val menuItems = currentMenu.items
                // Identity checks decide whether anything changed. The menu is copied only if
                // withIcon returned a different list, and it is reassigned only if the copy is a
                // new object.
                val updatedMenuItems = ToolbarMenu.withIcon(menuItems, id, item)
                val updatedMenu = if (updatedMenuItems !== menuItems) {
                    ToolbarMenu.copyWithItems(currentMenu, updatedMenuItems)
                } else {
                    currentMenu
                }
                if (updatedMenu !== currentMenu) {
                    view.toolbarMenu = updatedMenu
                    // While updates are suspended, the new menu is stored but not applied. It is
                    // applied on a later applyToolbarMenu call.
                    if (!view.updatesSuspended) {
                        view.applyToolbarMenu()
                    }
                }
                return Unit
            }

            7 -> {
                // Multiplying by -1 or 1 flips the packed offset when the node is reversed. The
                // branch then keeps one 32-bit half: the low half for vertical and the high half
                // (shifted down) for horizontal. It reinterprets those bits as a Float, maps it,
                // and sends it to the drag channel.
                val scrollState = first as DraggableNode
                val configRef = data as DragChannel
                val dragEvent = arg as DragDelta
                val delta = if (scrollState.isReversed()) {
                    OffsetMath.times(dragEvent.offset, -1f)
                } else {
                    OffsetMath.times(dragEvent.offset, 1f)
                }
                val raw = if (scrollState.orientation == Orientation.Vertical) {
                    delta and 0xFFFFFFFFL
                } else {
                    delta shr 32
                }
                DragChannel.send(configRef, scrollState.deltaMapper.mapDelta(Float.fromBits(raw.toInt())))
                return Unit
            }

            8 -> {
                val job = first as JobHolder
                val parentJob = data as GestureJob
                val e = arg as Throwable?
                (job.registry as JobRegistry).remove(parentJob)
                return Unit
            }

            9 -> {
                // Extracts one axis from the drag offset, the same way as branch 7. It then routes
                // the float by state.kind: 0 calls the boxed FloatCallback, and every other kind
                // goes to SliderState.onDelta.
                val state = first as DeltaCallback
                val config = data as ScrollableNode
                val dragEvent = arg as DragDelta
                val delta = if (config.reverseDirection) {
                    OffsetMath.times(dragEvent.offset, -1f)
                } else {
                    OffsetMath.times(dragEvent.offset, 1f)
                }
                val raw = if (config.orientation == Orientation.Vertical) {
                    delta and 0xFFFFFFFFL
                } else {
                    delta shr 32
                }
                val value = Float.fromBits(raw.toInt())
                when (state.kind) {
                    0 -> {
                        val callback = (state.target as CallbackBox).callback as FloatCallback
                        callback.invoke(value)
                    }
                    else -> (state.target as SliderState).onDelta(value)
                }
                return Unit
            }

            10 -> {
                // The direction factor comes from the event's own reversed flag, not from the
                // config. The offset keeps both halves, but OffsetMath.withAxis is called with
                // selector 1 and 0f when horizontal and selector 2 and 0f otherwise. The result is
                // scaled and dispatched with mode 1.
                val state = first as ScrollDispatcher
                val config = data as ScrollConfig
                val dragEvent = arg as DragDelta
                val scrollStateNumber = if (dragEvent.reversed) -1f else 1f
                val remaining = dragEvent.offset
                val delta = if (config.orientation == Orientation.Horizontal) {
                    OffsetMath.withAxis(remaining, 1, 0f)
                } else {
                    OffsetMath.withAxis(remaining, 2, 0f)
                }
                state.dispatch(1, OffsetMath.times(delta, scrollStateNumber))
                return Unit
            }

            11 -> {
                // The frame time argument is not used. The branch hands the accumulated
                // pendingDelta to the callback and zeroes it first. Because of this order, a delta
                // added while the callback runs is kept for the next frame rather than wiped.
                val session = first as MeasureSession
                val callback = data as Function1<Any?, Any?>
                val frameTimeNanos = arg as Long
                val elapsedMs = session.pendingDelta
                session.pendingDelta = 0f
                callback.invoke(elapsedMs)
                return Unit
            }

            12 -> {
                // Looks up the surface id from the emitter's React context. It then dispatches one
                // navigation state change event that carries the emitter's view id, the captured
                // state and the listener id.
                val navState = first as NavState
                val listenerId = data as String
                val writableMap = arg as NavStateObserver
                val eventListenerData = writableMap as NavigationHostView
                val emitter = eventListenerData.eventEmitter
                val surfaceId = UIManagerHelper.getSurfaceId(emitter.reactContext as ReactContext)
                (emitter.dispatcher as EventDispatcher).dispatchEvent(
                    NavStateChangeEvent(surfaceId, emitter.viewId, navState, listenerId)
                )
                return Unit
            }

            13 -> {
                // Rounds the node's x and y to whole pixels. When rtlAware, it places through
                // placeRelative, which mirrors the position in right-to-left layouts. Otherwise it
                // uses place, with the z-index fixed at 0.
                val state = first as OffsetNode
                val event = data as Placeable
                val measureScope = arg as PlacementScope
                if (state.rtlAware) {
                    PlacementScope.placeRelative(measureScope, event, measureScope.roundToPx(state.x), measureScope.roundToPx(state.y))
                } else {
                    measureScope.place(event, measureScope.roundToPx(state.x), measureScope.roundToPx(state.y), 0f)
                }
                return Unit
            }

            14 -> {
                val state = first as AbsoluteOffsetNode
                val event = data as Placeable
                val measureScope = arg as PlacementScope
                if (state.rtlAware) {
                    PlacementScope.placeRelative(measureScope, event, measureScope.roundToPx(state.x), measureScope.roundToPx(state.y))
                } else {
                    measureScope.place(event, measureScope.roundToPx(state.x), measureScope.roundToPx(state.y), 0f)
                }
                return Unit
            }

            15 -> {
                // Attaches the view right away. The returned DisposeHandle is built from the same
                // state and view with selector 1.
                val state = first as ViewAttachment
                val view = data as View
                val effectScope = arg as DisposableEffectScope?
                state.attach(view)
                return DisposeHandle(state, 1, view)
            }

            16 -> {
                // Stores the new progress for this asset before calling notifyProgress, so
                // anything notified reads the updated value.
                val state: AssetLoader = first as AssetDownloader
                val key = data as AssetInfo2
                val newValue = arg as Double
                state.progress[key] = newValue
                state.notifyProgress()
                return Unit
            }

            17 -> {
                // Builds the (item index, Constraints) pairs for one line. Indices run up from the
                // line's firstItemIndex. Each item gets childConstraints(sum of earlier spans, its
                // own span). For example, firstItemIndex 4 with spans [1, 2] gives (4,
                // childConstraints(0, 1)) and (5, childConstraints(1, 2)).
                val state = first as SpanLayout
                val origIndex = data as LineProvider
                val newIndex = arg as Int
                val entry = state.lineConfiguration(newIndex)
                val offset = entry.firstItemIndex
                val group = entry.spans
                val newEntries = ArrayList<Pair<Int, Constraints>>(group.size)
                var next = offset
                var total = 0
                for (item in group) {
                    val delta = (item as ItemSpan).packedValue.toInt()
                    val origIndexValue = next
                    next++
                    val mappedIndex = origIndex.childConstraints(total, delta)
                    total += delta
                    newEntries.add(origIndexValue to Constraints(mappedIndex))
                }
                return newEntries
            }

            18 -> {
                // Measures a single item. It reads the item's span from the provider's span
                // layout, computes constraints as if the item starts at offset 0, and passes
                // index, 0, span, spacing and those constraints to measureItem.
                val state = first as LineProvider
                val group = data as ItemProvider
                val newIndex = arg as Int
                val spanLayout = state.spanLayout as SpanLayout
                val placeables = spanLayout.spanOf(newIndex)
                val startIndex = state.childConstraints(0, placeables)
                return group.measureItem(newIndex, 0, placeables, group.spacing, startIndex)
            }

            19 -> {
                // Passes the handle's a value and the item entry's key to the two-argument
                // callback.
                val callback = first as Function2<Any?, Any?, Any?>
                val itemHandle = data as ItemHandle
                val scopeHandle = arg as d0_2
                callback.invoke(scopeHandle.a, itemHandle.entry().key)
                return Unit
            }

            20 -> {
                // Turns approachPlacement on only while the captured entries are placed, then
                // turns it off again, so placements made later through this scope are unaffected.
                val animState: P0_2 = first as a0_2
                val entries = data as ArrayList<*>
                val chartScope = arg as PlacementScope
                val newState = PlaceItemsAction(0, entries)
                chartScope.approachPlacement = true
                newState.invoke(chartScope)
                chartScope.approachPlacement = false
                // Only read; the value itself is not used.
                animState.value
                return Unit
            }

            21 -> {
                // Acts as a traversal visitor and always returns true. Only LayoutScope nodes are
                // considered. A node with neither bit of mask 0x60 set is skipped if its child
                // counter is null or not positive. All other such nodes go into one NodeSet,
                // created on first use and stored both in the ref and in scope.collected.
                val markerState = first as Ref.ObjectRef<Any?>
                val scope = data as LayoutScope
                val measure = arg as TraversableNode?
                if (measure is LayoutScope) {
                    if ((measure.node.aggregateKinds and 0x60) == 0) {
                        val counter = measure.childCounter
                        if (counter == null || counter.count <= 0) {
                            return true
                        }
                    }
                    var required = markerState.element as NodeSet?
                    if (required == null) {
                        required = NodeSet()
                        markerState.element = required
                        scope.collected = required
                    }
                    required.add(measure)
                }
                return true
            }

            22 -> {
                // Completion handler: whatever the outcome, it removes the captured task from the
                // handler's queue.
                val state = first as HandlerDispatcher
                val parentJob = data as DispatchTask
                val e = arg as Throwable?
                state.handler.removeCallbacks(parentJob)
                return Unit
            }

            23 -> {
                // Calls the callback only when the new value is not equal to the captured one,
                // which includes a change from null to a value or back. Equal values do nothing.
                val scale = first as InputValue?
                val callback = data as Function1<Any?, Any?>
                val scaleFactor = arg as InputValue?
                if (scale != scaleFactor) {
                    callback.invoke(scaleFactor)
                }
                return Unit
            }

            24 -> {
                // Draws the content first. The rectangle is drawn over it only while the cursor or
                // the selection state holds true, and both values are read from their MutableState
                // on every draw.
                val crossfader = first as Painter
                val color = data as Brush
                val h = arg as ContentDrawScope
                h.drawContent()
                val incoming = (crossfader.cursorVisible as MutableState<Any?>).value as Boolean
                if (incoming || (crossfader.selectionVisible as MutableState<Any?>).value as Boolean) {
                    DrawScope.drawRect(h, color, 0L, 0L, 0f, null, null, 0, 126)
                }
                return Unit
            }

            25 -> {
                // resolvePlacements may return null, and then nothing is placed. Otherwise each
                // pair's offset is computed lazily during placement. A missing offset function
                // places the item at packed offset 0L.
                val pendingSlots = first as List<*>?
                val slotState = data as TextLayoutHolder
                val measureScope = arg as PlacementScope
                val slotMap = PlacementHelper.resolvePlacements(pendingSlots, slotState.offsetProvider as LazyAction)
                slotMap?.forEach { entry ->
                    val pair = entry as Pair<*, *>
                    val itemState = pair.first as Placeable
                    val duration = pair.second as LazyAction?
                    PlacementScope.placeAt(
                        measureScope,
                        itemState,
                        if (duration != null) (duration.invoke() as IntOffset).packedValue else 0L
                    )
                }
                return Unit
            }

            26 -> {
                // Captures nothing new. It builds a DisposeHandle with selector 2 from the a0_2
                // value and the interaction source passed to the second constructor.
                val state = data as a0_2
                val callback = first as MutableInteractionSource
                val effectScope = arg as DisposableEffectScope?
                return DisposeHandle(state, 2, callback)
            }

            27 -> {
                // Layers the link's styles in a fixed order: base style, then focused (flag bit
                // 1), then hovered (bit 2), then pressed (bit 4). Each set bit merges its style
                // onto the result so far, and a null result so far is replaced by that style. For
                // example, flags 5 merge the focused and then the pressed style onto the base
                // style. The result is chained onto the builder's base modifier.
                val range = first as AnnotationRange
                val flags: Z_2 = (data as LinkStateHolder).interactionFlags
                val delegate = arg as ModifierBuilder
                val link = range.item as LinkItem
                val textStyle = link.styles()
                val systemStyle = textStyle?.style
                val baseStyle = if (((flags as J0_2).h() and 1) != 0) {
                    link.styles()?.focusedStyle
                } else {
                    null
                }
                val combinedStyle = if (systemStyle != null) systemStyle.merge(baseStyle) else baseStyle
                val classStyle = if (((flags as J0_2).h() and 2) != 0) {
                    link.styles()?.hoveredStyle
                } else {
                    null
                }
                val classAdjustedStyle = if (combinedStyle != null) combinedStyle.merge(classStyle) else classStyle
                val methodStyle = if (((flags as J0_2).h() and 4) != 0) {
                    link.styles()?.pressedStyle
                } else {
                    null
                }
                val stackStyle = if (classAdjustedStyle != null) classAdjustedStyle.merge(methodStyle) else methodStyle
                delegate.result = delegate.base.then(CallArgState(Ref.BooleanRef(), range, stackStyle, 9))
                return Unit
            }

            28 -> {
                // Builds a clip only when the current layout was made for the current text.
                // Otherwise shape stays null and the layer's shape and clip are left as they were.
                val slotStateProvider = first as LinkHighlighter
                val measureScope = data as AnnotationRange
                val delegates = arg as LayerScope
                val currentSlotId = slotStateProvider.text
                val layoutState = slotStateProvider.layoutState
                val stateValue = (layoutState as MutableState<Any?>).value as TextLayout?
                val shape: ShapeOutline? =
                    if (currentSlotId == (if (stateValue != null) stateValue.input.text else null)) {
                        val slot = (layoutState as MutableState<Any?>).value as TextLayout?
                        if (slot != null) {
                            val paragraphs = slot.paragraphs
                            // A null visible range means nothing to clip. In that case the branch
                            // yields no shape.
                            val visibleRange = LinkHighlighter.visibleRange(measureScope, slot)
                            if (visibleRange != null) {
                                val end = visibleRange.end
                                val start = visibleRange.start
                                val path = slot.pathForRange(start, end)
                                val startBox = slot.boundingBox(start)
                                val lastIndex = end - 1
                                val endBox = slot.boundingBox(lastIndex)
                                // When the range starts and ends on the same line, the smaller
                                // left edge of the two boxes is used. When it spans lines, the
                                // path is anchored at x 0f.
                                val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastIndex)) {
                                    min(endBox.left, startBox.left)
                                } else {
                                    0f
                                }
                                val top = startBox.top
                                // Packs (left, top) into one offset and flips the sign of both halves.
                                path.translate(
                                    ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL))
                                        xor -0x7FFFFFFF80000000L
                                )
                                path
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                // Shape and clip are set together, and only when a path was produced.
                val slotConfig = shape?.let { OutlineShape(0, it) }
                slotConfig?.let {
                    delegates.setShape(it)
                    delegates.setClip(true)
                }
                return Unit
            }

            else -> {
                // Places the old actions at their fixed packed offsets first, then the new actions
                // at offsets computed lazily, or 0L when a new action has no offset function.
                // Either list may be null and is then skipped.
                val oldActions = first as List<*>?
                val newActions = data as List<*>?
                val measureScope = arg as PlacementScope
                oldActions?.forEach { action ->
                    val pair = action as Pair<*, *>
                    PlacementScope.placeAt(measureScope, pair.first as Placeable, (pair.second as IntOffset).packedValue)
                }
                newActions?.forEach { action ->
                    val pair = action as Pair<*, *>
                    val itemState = pair.first as Placeable
                    val duration = pair.second as LazyAction?
                    PlacementScope.placeAt(
                        measureScope,
                        itemState,
                        if (duration != null) (duration.invoke() as IntOffset).packedValue else 0L
                    )
                }
                return Unit
            }
        }
    }
}
