// Compose ui-geometry's Size and Rect under shrunk names.
package K0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** Size. */
typealias e_2 = Size

/** Rect. */
typealias c_2 = Rect

