package app.ui.compose

import ads.ComposeChildRenderer
import androidx.compose.foundation.layout.Row
import android.view.ViewConfiguration
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AndroidViewConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.bridge2.AppContext
import app.ui.accessors.UIComposableScope
import expo.modules.kotlin.views.ComposeFunctionHolder
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The badge's RowScope content (kind 3) boxes the host's children in a layout node; kind 20 renders them bare. */
@RunWith(RobolectricTestRunner::class)
class ComposeContentRendererTest {
    /** Counts the nodes the composition inserts. */
    private class Recording : AbstractApplier<Any>(Unit) {
        var inserted = 0
        override fun insertTopDown(index: Int, instance: Any) {
            inserted++
        }
        override fun insertBottomUp(index: Int, instance: Any) {}
        override fun remove(index: Int, count: Int) {}
        override fun move(from: Int, to: Int, count: Int) {}
        override fun onClear() {}
    }

    /** The nodes inserted and the children rendered when a Row's content is [kind]'s renderer. */
    private fun render(kind: Int): Pair<Int, Int> {
        val app = RuntimeEnvironment.getApplication()
        val appContext = AppContext(null, null, null)
        var rendered = 0
        val host = ComposeFunctionHolder(app, appContext, "Badge") { _, _, _ -> }
        repeat(2) { host.addView(ComposeFunctionHolder(app, appContext, "Text") { _, _, _ -> rendered++ }) }
        val renderer = ComposeChildRenderer(host, UIComposableScope())
        val applier = Recording()
        val composition = Composition(applier, Recomposer(EmptyCoroutineContext))
        try {
            composition.setContent {
                CompositionLocalProvider(
                    LocalDensity provides Density(1f),
                    LocalLayoutDirection provides LayoutDirection.Ltr,
                    LocalViewConfiguration provides AndroidViewConfiguration(ViewConfiguration.get(app)),
                ) {
                    Row { ComposeContentRenderer(renderer, kind).invoke(this, currentComposer as Composer, 0) }
                }
            }
        } finally {
            composition.dispose()
        }
        return applier.inserted to rendered
    }

    @Test
    fun kindThreeWrapsTheChildrenInOneBoxNodeOtherRowKindsAddNone() {
        assertEquals(2 to 2, render(3))
        assertEquals(1 to 2, render(20))
    }
}
