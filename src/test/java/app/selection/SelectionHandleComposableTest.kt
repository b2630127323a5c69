package app.selection

import android.view.ViewConfiguration
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidViewConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectionHandleComposableTest {
    /** Records the nodes the composition inserts, outermost first. */
    private class Recording : AbstractApplier<Any>(Unit) {
        val inserted = mutableListOf<Any>()
        override fun insertTopDown(index: Int, instance: Any) {
            inserted += instance
        }
        override fun insertBottomUp(index: Int, instance: Any) {}
        override fun remove(index: Int, count: Int) {}
        override fun move(from: Int, to: Int, count: Int) {}
        override fun onClear() {}
    }

    private fun nodesFor(position: Long): Int {
        val applier = Recording()
        val composition = Composition(applier, Recomposer(EmptyCoroutineContext))
        try {
            composition.setContent {
                CompositionLocalProvider(
                    LocalDensity provides Density(1f),
                    LocalLayoutDirection provides LayoutDirection.Ltr,
                    LocalViewConfiguration provides AndroidViewConfiguration(ViewConfiguration.get(RuntimeEnvironment.getApplication())),
                ) {
                    SelectionHandleComposable(position, true, Modifier, BillingConstants { 0L }).invoke(currentComposer as Composer, 0)
                }
            }
        } finally {
            composition.dispose()
        }
        return applier.inserted.size
    }

    @Test
    fun specifiedTouchSizeWrapsTheHandleInARowElseTheHandleStandsAlone() {
        // 48 x 48 dp packed as two floats; the unspecified size packs two NaNs.
        val size = (48f.toRawBits().toLong() shl 32) or 48f.toRawBits().toLong()
        assertEquals(2, nodesFor(size))
        assertEquals(1, nodesFor(9205357640488583168L))
    }
}
