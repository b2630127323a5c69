/*
 * Composes content once outside any UI and reports the nodes it inserted, so tests can check what
 * a composable emits. insertedNodes supplies the density, layout direction and view configuration
 * that layout nodes read. It composes through a RecordingApplier and disposes the composition
 * before returning.
 */
package testing

import android.view.ViewConfiguration
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidViewConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.RuntimeEnvironment

/** Records the nodes a composition inserts, outermost first. */
class RecordingApplier : AbstractApplier<Any>(Unit) {
    /**
     * The list only grows: removes, moves and bottom-up inserts do nothing, and onClear leaves it
     * intact, so it survives dispose.
     */
    val inserted = mutableListOf<Any>()
    override fun insertTopDown(index: Int, instance: Any) {
        inserted += instance
    }
    override fun insertBottomUp(index: Int, instance: Any) {}
    override fun remove(index: Int, count: Int) {}
    override fun move(from: Int, to: Int, count: Int) {}
    override fun onClear() {}
}

/** Composes [content] once, with the locals a layout node reads, and returns the nodes it inserted. */
fun insertedNodes(content: @Composable () -> Unit): List<Any> {
    val applier = RecordingApplier()
    // The Recomposer is never run, so only the first composition done by setContent happens; later
    // state changes do not recompose.
    val composition = Composition(applier, Recomposer(EmptyCoroutineContext))
    try {
        composition.setContent {
            CompositionLocalProvider(
                LocalDensity provides Density(1f),
                LocalLayoutDirection provides LayoutDirection.Ltr,
                LocalViewConfiguration provides AndroidViewConfiguration(ViewConfiguration.get(RuntimeEnvironment.getApplication())),
                content = content,
            )
        }
    } finally {
        // Placed in finally so the composition is released even when content throws.
        composition.dispose()
    }
    return applier.inserted
}
