/*
 * Tests how LayoutNode sets its reversed flag and handles its overscroll provider as it is
 * attached to NodeHost instances. node builds a LayoutNode with an orientation, a reverse flag and
 * a fallback flag, plus one PageProvider whose node the tests watch. A change to the host's layout
 * direction should update the node and its ScrollDelegate in place. The provider node is attached
 * and detached along with the layout node. When the fallback flag is set, it is replaced by one
 * built from the host's ConfigLocals value.
 */
package app.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import gestures.ScrollDelegate
import nodes.NodeHost
import nodes.Nodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uinode.BaseNode

@RunWith(RobolectricTestRunner::class)
class LayoutNodeTest {
    /**
     * One provider is shared by every node made here, so attaching one node affects what another
     * node can attach.
     */
    private val effect = object : PageProvider {
        override val node = BaseNode()
    }

    private fun node(orientation: Orientation, reverse: Boolean, fallback: Boolean = false) = LayoutNode().apply {
        this.orientation = orientation
        reverseDirection = reverse
        useFallbackProvider = fallback
        provider = effect
    }

    @Test
    fun reverseFollowsDirectionAndOrientation() {
        val detached = node(Orientation.Horizontal, false)
        // Detached, the horizontal unreversed node computes true, and requireLayoutNode fails with
        // IllegalStateException.
        assertTrue(detached.computeReverseLayout())
        assertTrue(runCatching { Nodes.requireLayoutNode(detached) }.exceptionOrNull() is IllegalStateException)

        val host = NodeHost(LayoutDirection.Rtl)
        val horizontal = node(Orientation.Horizontal, false).also { it.attach(host) }
        val delegate = horizontal.delegateNode as ScrollDelegate
        // Horizontal and not reversed, in Rtl: the node is not reversed, and the delegate gets the
        // same value.
        assertFalse(horizontal.reversed)
        assertFalse(delegate.reverseDirection)
        assertTrue(effect.node.isAttached)

        // Switching the host to Ltr flips the result to true on the same delegate instance rather
        // than a new one.
        host.layoutDirection = LayoutDirection.Ltr
        assertTrue(horizontal.reversed)
        assertTrue(delegate.reverseDirection)
        assertSame(delegate, horizontal.delegateNode)

        host.layoutDirection = LayoutDirection.Rtl
        // Vertical with reverseDirection true in Rtl gives false, while horizontal with
        // reverseDirection true in Rtl gives true.
        val vertical = node(Orientation.Vertical, true).also { it.attach(host) }
        assertFalse(vertical.reversed)
        val reversedRtl = node(Orientation.Horizontal, true).also { it.attach(NodeHost(LayoutDirection.Rtl)) }
        assertTrue(reversedRtl.reversed)
    }

    @Test
    fun overscrollNodeAttachesAndFollowsLocalConfig() {
        val host = NodeHost()
        val node = node(Orientation.Vertical, false)
        node.attach(host)
        assertSame(effect.node, node.attachedNode)
        node.detach()
        assertFalse(effect.node.isAttached)
        node.attach(host)
        assertTrue(effect.node.isAttached)

        // With the fallback flag set and no config provided yet, nothing is built or attached.
        val fallback = node(Orientation.Vertical, false, fallback = true).also { it.attach(host) }
        assertNull(fallback.pendingProvider)
        assertNull(fallback.attachedNode)

        val config = ContextConfig(RuntimeEnvironment.getApplication(), Density(2f), 0xFF00FF00, PaddingValues(4.dp))
        // Providing the config builds a ContextBundle from it with its color. The bundle's node is
        // attached, and the bundle goes to the delegate as its overscroll.
        host.provide(ConfigLocals.local, config)
        assertEquals(config, fallback.pagerProvider)
        val built = fallback.pendingProvider as ContextBundle
        assertEquals(0xFF00FF00, built.glowColor)
        assertSame(built.node, fallback.attachedNode)
        assertTrue(built.node.isAttached)
        assertSame(built, (fallback.delegateNode as ScrollDelegate).overscroll)

        // Switching the fallback off re-attaches the node's own provider, unless another node holds it.
        fallback.updateNode(effect, null, null, Orientation.Vertical, null, null, false, false, false)
        assertFalse(built.node.isAttached)
        assertNull(fallback.attachedNode)
        // node releases the provider. Turning the fallback on and then off again makes effect.node
        // the attached node of fallback.
        node.detach()
        fallback.updateNode(effect, null, null, Orientation.Vertical, null, null, true, false, false)
        fallback.updateNode(effect, null, null, Orientation.Vertical, null, null, false, false, false)
        assertSame(effect.node, fallback.attachedNode)
    }
}
