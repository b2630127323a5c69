// Stand-ins for a bottom sheet's sizes and its transition (material3) under renamed names.
package sheet

import androidx.compose.ui.unit.dp
import motion.MotionSpec

/** Sizes of a sheet's drag handle. */
object SheetSizes {
    /** How far below the sheet's top the drag handle sits. */
    val handleOffset = 22.dp
}

/** A sheet's move between two specs: each end's animated offset and spring. */
class SheetTransition(
    @JvmField val startOffset: Any,
    @JvmField val endOffset: Any,
    @JvmField val start: MotionSpec,
    @JvmField val end: MotionSpec,
    @JvmField val startSpring: Any,
    @JvmField val endSpring: Any,
)
