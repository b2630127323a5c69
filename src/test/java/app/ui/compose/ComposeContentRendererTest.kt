/*
 * Renders a Badge holder that has two Text children through ComposeContentRenderer and counts what
 * it produces: the compose nodes inserted while it runs and how many times the children's content
 * lambdas are called. The file-level suppression lets the test read currentComposer and pass it
 * straight to the renderer's invoke outside a normal composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import ads.ComposeChildRenderer
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.bridge2.AppContext
import app.ui.accessors.UIComposableScope
import expo.modules.kotlin.views.ComposeFunctionHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.insertedNodes

/** The badge's RowScope content (kind 3) boxes the host's children in a layout node; kind 20 renders them bare. */
@RunWith(RobolectricTestRunner::class)
class ComposeContentRendererTest {
    /** The nodes inserted and the children rendered by [kind]'s renderer in a row. */
    private fun render(kind: Int): Pair<Int, Int> {
        val app = RuntimeEnvironment.getApplication()
        val appContext = AppContext(null, null, null)
        var rendered = 0
        // The host's own content does nothing, so every count comes from the two children.
        val host = ComposeFunctionHolder(app, appContext, "Badge") { _, _, _ -> }
        repeat(2) { host.addView(ComposeFunctionHolder(app, appContext, "Text") { _, _, _ -> rendered++ }) }
        val renderer = ComposeChildRenderer(host, UIComposableScope())
        // Called directly with RowScopeInstance and changed flags 0, the way a Row calls its
        // content lambda.
        val nodes = insertedNodes { ComposeContentRenderer(renderer, kind).invoke(RowScopeInstance, currentComposer as Composer, 0) }
        return nodes.size to rendered
    }

    @Test
    fun kindThreeWrapsTheChildrenInOneBoxNodeOtherRowKindsAddNone() {
        // Both kinds render each child once; only the node count tells them apart.
        assertEquals(1 to 2, render(3))
        assertEquals(0 to 2, render(20))
    }
}
