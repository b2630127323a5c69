// Stand-ins for layout bounds and a composition local read while measuring (Compose ui) under renamed names.
package measure

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** A laid-out element's size in pixels. */
class LayoutBounds(@JvmField val width: Int, @JvmField val height: Int)

/** Composition locals a measuring node reads. */
object MeasureLocals {
    /** The value a node reads while it measures; null where none is provided. */
    @JvmField
    val localKey: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
