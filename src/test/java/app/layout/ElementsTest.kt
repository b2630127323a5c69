/*
 * Checks three modifier elements that are each built from one interaction source. Their equality
 * and hash come from that source, plus a flag where there is one, and update copies the new values
 * onto a node made by create. Source is a test interaction source that records every interaction
 * emitted, so the test can check what StateNodeElement sends when its source changes.
 */
package app.layout

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The equals/hashCode rules of the modifier elements, and the updates they drive. */
class ElementsTest {
    /**
     * Its interactions flow is empty. Only emit and tryEmit matter here: both append to emitted,
     * and tryEmit returns true from the list add.
     */
    private class Source : MutableInteractionSource {
        val emitted = mutableListOf<Interaction>()
        override val interactions: Flow<Interaction> = emptyFlow()
        override suspend fun emit(interaction: Interaction) {
            emitted += interaction
        }
        override fun tryEmit(interaction: Interaction) = emitted.add(interaction)
    }

    @Test
    fun flaggedElementEqualsBySourceAndFlag() {
        val source = ResolvableSource { 1 }
        val a = FlaggedElement(source, true)
        assertEquals(a, FlaggedElement(source, true))
        assertEquals(a.hashCode(), FlaggedElement(source, true).hashCode())
        assertNotEquals(a, FlaggedElement(source, false))
        // A different source instance that returns the same value still breaks equality, so
        // sources compare as objects, not by what they return.
        assertNotEquals(a, FlaggedElement(ResolvableSource { 1 }, true))
        // The hash folds in the source, then a fixed false, then the flag, multiplying by 31 at
        // each step. With Boolean hashes of 1237 for false and 1231 for true, that is
        // (h*31+1237)*31+1231.
        assertEquals((source.hashCode() * 31 + false.hashCode()) * 31 + true.hashCode(), a.hashCode())

        val node = a.create() as FlaggedNode
        FlaggedElement(source, false).update(node)
        assertSame(source, node.source)
        assertEquals(false, node.isChecked)
    }

    @Test
    fun providerElementEqualsBySourceWithNullHashingToZero() {
        val source = Source()
        assertEquals(ProviderElement(source), ProviderElement(source))
        assertEquals(source.hashCode(), ProviderElement(source).hashCode())
        assertEquals(ProviderElement(null), ProviderElement(null))
        // A null source hashes to 0 rather than throwing.
        assertEquals(0, ProviderElement(null).hashCode())
        assertNotEquals(ProviderElement(source), ProviderElement(null))

        val node = ProviderElement(null).create() as SourceNode
        val other = Source()
        ProviderElement(other).update(node)
        assertSame(other, node.interactionSource)
    }

    @Test
    fun stateNodeElementResetsTheNodeOnlyForAnotherSource() {
        val source = Source()
        assertEquals(StateNodeElement(source), StateNodeElement(source))
        // The hash is the source's hash times 31.
        assertEquals(source.hashCode() * 31, StateNodeElement(source).hashCode())
        assertNotEquals(StateNodeElement(source), StateNodeElement(Source()))

        val node = StateNodeElement(source).create() as StateNode
        val hover = HoverInteraction.Enter()
        node.hoverInteraction = hover
        // Updating with the same source keeps the node's hover and emits nothing.
        StateNodeElement(source).update(node)
        assertSame(hover, node.hoverInteraction)
        assertEquals(emptyList<Interaction>(), source.emitted)

        val next = Source()
        // Another source resets the node: the old hover is cleared, and an Exit for it is emitted
        // on the old source, not the new one.
        StateNodeElement(next).update(node)
        assertSame(next, node.state)
        assertNull(node.hoverInteraction)
        assertEquals(hover, (source.emitted.single() as HoverInteraction.Exit).enter)
    }
}
