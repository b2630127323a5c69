/*
 * Drives CaseLambda, a class whose constructor takes a receiver, an integer kind and an argument,
 * through several of its kinds. Each case calls invoke once and then checks the side effects on
 * the objects that were passed in. The tests build small real or test objects, such as views,
 * nodes, channels, layers and placement scopes, under Robolectric so that Android types like
 * ColorDrawable and the menu work on the JVM. The kind chooses the behavior, so a receiver type
 * means nothing without its kind: kind 7 writes to a drag channel, kind 9 feeds a callback and
 * kind 10 calls a dispatcher. The link-style test uses another constructor, which takes a range
 * where the kind would go.
 */
package app.layout

import android.graphics.Color as AndroidColor
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import app.collection.NodeSet
import app.foundation.OffsetNode
import app.gestures.DeltaCallback
import app.gestures.DragChannel
import app.gestures.DragDelta
import app.gestures.DraggableNode
import app.gestures.ScrollConfig
import app.gestures.ScrollDispatcher
import app.gestures.ScrollableNode
import app.graphics.LayerScope
import app.holders.CallbackBox
import app.icons.IconLoaded
import app.icons.IconUnchanged
import app.lambdas.CallArgState
import app.lazygrid.LineProvider
import app.menu.ToolbarMenu
import app.menu.ToolbarMenuItem
import app.node.TraversableNode
import app.placement.Placeable
import app.placement.PlacementScope
import app.richtext.LinkItem
import app.richtext.TextLayout
import app.spans.SpanLayout
import app.text.LinkHighlighter
import app.text.LinkStateHolder
import app.text.ModifierBuilder
import app.text.OutlineShape
import app.toolbar.ToolbarView
import app.traversal.ChildCounter
import app.traversal.KindInfo
import app.traversal.LayoutScope
import app.ui.callbacks.FloatCallback
import app.ui.callbacks.SliderState
import app.unit.Constraints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.jvm.internal.Ref
import testing.intState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.rotary.RotaryScrollEvent

@RunWith(RobolectricTestRunner::class)
class CaseLambdaTest {
    /**
     * Application context from Robolectric, used to build the ToolbarView.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds an EventNode whose key and rotary handlers both return the given flag, so one node
     * either handles every event or handles none.
     */
    private fun keyNode(handles: Boolean) = object : EventNode {
        override fun handleKeyInput(key: KeyEvent) = handles
        override fun handleRotaryInput(input: RotaryScrollEvent) = handles
    }

    /**
     * Records the shape and clip flag that the highlight lambda sets. Both stay at null and false
     * if nothing is set, and the stale case relies on that. update does nothing.
     */
    private class Layer : LayerScope {
        var layerShape: Shape? = null
        var layerClip = false
        override fun update(alpha: Float) {}
        override fun setShape(shape: Shape) {
            layerShape = shape
        }
        override fun setClip(clip: Boolean) {
            layerClip = clip
        }
    }

    @Test
    fun keyHandledStopsTheWalkOnceAnyNodeHandles() {
        // A real Android key-down event wrapped in a Compose KeyEvent. The test never checks which
        // key it is, only that the same event goes to each node.
        val key = KeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_A))
        val handled = Ref.BooleanRef()
        // Kind 3: each invoke gets one node and returns whether the walk should go on, while
        // handled records whether any node has taken the event.
        val visit = CaseLambda(key, 3, handled)

        // A node that does not handle the key keeps the walk going (true) and leaves handled
        // false.
        assertEquals(true, visit.invoke(keyNode(false)))
        assertFalse(handled.element)
        // The first node that handles the key sets handled and stops the walk.
        assertEquals(false, visit.invoke(keyNode(true)))
        // Once handled, the walk stays stopped whatever later nodes answer.
        assertEquals(false, visit.invoke(keyNode(false)))
        assertTrue(handled.element)
        // The argument is cast to a node, so anything else fails with ClassCastException instead
        // of being skipped.
        assertTrue(runCatching { visit.invoke("not a node") }.exceptionOrNull() is ClassCastException)
    }

    @Test
    fun toolbarIconIsCachedAndAppliedUnlessUpdatesAreSuspended() {
        // Items a and b sit at menu positions 0 and 1, and the findItem calls below depend on
        // that.
        val view = ToolbarView(context)
        view.toolbarMenu = ToolbarMenu(listOf(ToolbarMenuItem("a", "A"), ToolbarMenuItem("b", "B")))
        val icon = ColorDrawable(AndroidColor.RED)

        // Kind 6 with item id a: a loaded icon is stored in the icons cache under that id and set
        // on the matching menu item.
        CaseLambda(view, 6, "a").invoke(IconLoaded(icon))
        assertSame(icon, view.icons["a"])
        assertSame(icon, view.menu.findItem(0).icon)

        // An unchanged icon takes the cached one; with updates suspended the menu is kept but not applied.
        view.icons = view.icons + ("b" to icon)
        view.updatesSuspended = true
        CaseLambda(view, 6, "b").invoke(IconUnchanged)
        assertSame(icon, view.toolbarMenu.items[1].icon)
        assertNull(view.menu.findItem(1).icon)
    }

    @Test
    fun dragDeltaTakesTheAxisOfThePackedOffset() {
        // Packs x 3 and y 5 into one Long. Every DragDelta below carries this same delta, so only
        // the node settings change the result.
        val offset = Offset(3f, 5f).packedValue
        val channel = DragChannel()
        // Kind 7 sends the component on the node's axis through its mapping lambda into the
        // channel. The vertical node takes y 5 and doubles it to 10, and the horizontal reversed
        // node takes x 3 and negates it to -3.
        CaseLambda(DraggableNode(Orientation.Vertical, false) { it * 2 }, 7, channel).invoke(DragDelta(offset))
        CaseLambda(DraggableNode(Orientation.Horizontal, true) { it }, 7, channel).invoke(DragDelta(offset))
        // Values come out in the order they were sent, so the first receive is the vertical one.
        assertEquals(10f, channel.channel.tryReceive().getOrNull())
        assertEquals(-3f, channel.channel.tryReceive().getOrNull())

        var received = 0f
        val box = CallbackBox(FloatCallback { received = it })
        // Kind 9 with a horizontal ScrollableNode whose last flag is false: the x component 3
        // reaches the FloatCallback in the box unchanged.
        CaseLambda(DeltaCallback(0, box), 9, ScrollableNode(null, null, null, Orientation.Horizontal, null, null, true, false)).invoke(DragDelta(offset))
        assertEquals(3f, received)
        val slider = SliderState(mutableStateOf(false), null)
        // Vertical, with the last flag set to true: y 5 arrives negated as -5 in the slider's
        // dragOffset, which the test reads directly.
        CaseLambda(DeltaCallback(1, slider), 9, ScrollableNode(null, null, null, Orientation.Vertical, null, null, true, true)).invoke(DragDelta(offset))
        assertEquals(-5f, slider.dragOffset)

        var dispatched = 0L
        var source = 0
        val dispatcher = ScrollDispatcher { s, o -> source = s; dispatched = o }
        // Kind 10 dispatches a whole Offset rather than a float. A horizontal config with a
        // reversed delta gives x -3, y 0 and source 1.
        CaseLambda(dispatcher, 10, ScrollConfig(Orientation.Horizontal)).invoke(DragDelta(offset, reversed = true))
        assertEquals(1, source)
        assertEquals(-3f, Offset(dispatched).x)
        assertEquals(0f, Offset(dispatched).y, 0f)
    }

    @Test
    fun lazyGridLineGivesEachItemItsIndexAndSpanWidth() {
        val layout = SpanLayout(listOf(1, 2, 1, 3), 4)
        // Kind 17 turns a line index into the items on that line, each paired with its
        // Constraints.
        val line = CaseLambda(layout, 17, LineProvider(layout, 10, 2))

        @Suppress("UNCHECKED_CAST")
        val entries = line.invoke(0) as List<Pair<Int, Constraints>>
        assertEquals(listOf(0, 1, 2), entries.map { it.first })
        // Widths 10 and 22 fit the 10 and 2 given to LineProvider: 10 for each spanned cell plus 2
        // for each gap, so a 2-cell item gets 10+2+10.
        assertEquals(listOf(10, 22, 10), entries.map { it.second.maxWidth })
        // The next line starts at the item after this one's last.
        assertEquals(3, ((line.invoke(1) as List<*>).single() as Pair<*, *>).first)
        assertTrue(runCatching { line.invoke(2) }.exceptionOrNull() is IndexOutOfBoundsException)
    }

    @Test
    fun nodeSetCollectsMatchingLayoutsIntoOneSet() {
        // Starts empty. The set is only created when the first matching layout is collected.
        val found = Ref.ObjectRef<Any?>()
        val scope = LayoutScope(KindInfo(0))
        // Kind 21 visits one node per call and always returns true, so the traversal never stops.
        // Matches go into one set, which is shared through found and scope.
        val collect = CaseLambda(found, 21, scope)
        // Matches through its KindInfo value alone, with no ChildCounter.
        val matching = LayoutScope(KindInfo(0x20))
        // Matches through a ChildCounter of 2 even though its KindInfo is 0. skipped, with a count
        // of 0, does not match.
        val counted = LayoutScope(KindInfo(0), ChildCounter(2))
        val skipped = LayoutScope(KindInfo(0), ChildCounter(0))

        // A zero count, a plain TraversableNode and null are each passed over without creating the
        // set.
        listOf(skipped, object : TraversableNode {}, null).forEach { assertEquals(true, collect.invoke(it)) }
        assertNull(found.element)
        assertEquals(true, collect.invoke(matching))
        assertEquals(true, collect.invoke(counted))

        // Both matches land in one set, which is the same object the scope exposes as collected,
        // not one set per match.
        val set = found.element as NodeSet
        assertSame(set, scope.collected)
        assertEquals(2, set.size)
        assertTrue(matching in set && counted in set)
    }

    @Test
    fun linkStyleMergesFocusedHoveredPressedInOrder() {
        // Each state style sets a different property, except hovered, which overrides the base
        // color. The merged result therefore shows which styles were applied.
        val styles = TextLinkStyles(
            style = SpanStyle(color = Color.Red),
            focusedStyle = SpanStyle(fontSize = 20.sp),
            hoveredStyle = SpanStyle(color = Color.Blue),
            pressedStyle = SpanStyle(background = Color.Green),
        )
        val range = AnnotatedString.Range<Any?>(LinkItem("https://example.org", styles), 0, 4)
        // In this constructor the range takes the kind's place, and the state holder's int flags
        // choose the styles.
        val highlighter = LinkHighlighter("link", mutableStateOf(null))

        val focusedPressed = ModifierBuilder(Modifier)
        // Flags 1 and 4, which the test names focusedPressed: base red, then focused font size 20,
        // then the pressed green background merge into one style, with no hovered blue.
        CaseLambda(highlighter, range, LinkStateHolder(intState(1 or 4))).invoke(focusedPressed)
        assertEquals(SpanStyle(color = Color.Red, fontSize = 20.sp, background = Color.Green), (focusedPressed.result as CallArgState).style)

        val hovered = ModifierBuilder(Modifier)
        // Flag 2 alone applies hovered, whose blue replaces the base red.
        CaseLambda(highlighter, range, LinkStateHolder(intState(2))).invoke(hovered)
        assertEquals(SpanStyle(color = Color.Blue), (hovered.result as CallArgState).style)

        val plain = AnnotatedString.Range<Any?>(LinkItem("https://example.org", null), 0, 4)
        val none = ModifierBuilder(Modifier)
        // With no link styles the resulting style is null, even with all three flags set.
        CaseLambda(highlighter, plain, LinkStateHolder(intState(7))).invoke(none)
        assertNull((none.result as CallArgState).style)
    }

    @Test
    fun linkHighlightClipsToTheLinksPathOnlyForTheLaidOutText() {
        val layout = mutableStateOf<Any?>(TextLayout("hello world", 10f, 20f))
        // The link covers world, at offsets 6 to 11.
        val range = AnnotatedString.Range<Any?>(LinkItem("https://example.org", null), 6, 11)

        val layer = Layer()
        // Kind 28 sets the link's outline path as the layer shape and turns clipping on.
        CaseLambda(LinkHighlighter("hello world", layout), 28, range).invoke(layer)
        val shape = layer.layerShape as OutlineShape
        assertTrue(layer.layerClip)
        // The path starts at the link's first character, moved to the origin.
        val bounds = shape.path.path.getBounds()
        assertEquals(0f, bounds.left, 0f)
        // Five characters (6 to 11) at the 10 given to TextLayout make the width 50.
        assertEquals(50f, bounds.width, 0f)

        val stale = Layer()
        // The highlighter's text no longer matches the laid-out text, so the layer is left
        // untouched.
        CaseLambda(LinkHighlighter("other text", layout), 28, range).invoke(stale)
        assertNull(stale.layerShape)
        assertFalse(stale.layerClip)
    }

    @Test
    fun offsetPlacementRoundsAndMirrorsOnlyRtlAwareNodes() {
        // Layout width is 100 in Rtl with density 2, so dp offsets are doubled into pixels.
        val scope = PlacementScope(100, LayoutDirection.Rtl, density = 2f)
        val child = Placeable(20, 10)

        // Kind 13: x is 5 dp, which is 10 px, mirrored for Rtl to 100 - 20 - 10 = 70. y is 2.2 dp,
        // which is 4.4 px, rounded to 4.
        CaseLambda(OffsetNode(5f, 2.2f, rtlAware = true), 13, child).invoke(scope)
        assertEquals(70, child.x)
        assertEquals(4, child.y)

        // Without rtlAware the same 10 px offset is used as it is, measured from the left edge.
        CaseLambda(OffsetNode(5f, 2.2f, rtlAware = false), 13, child).invoke(scope)
        assertEquals(10, child.x)
    }
}
