// Compose ui's platform composition locals (layout direction, density) under a renamed name.
package locals

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

/** The composition locals of the layout direction and the density. */
object CompositionLocals {
    val localDirection get() = LocalLayoutDirection
    val localDensity get() = LocalDensity
}
