// Compose animation-core's animation vectors and animation scope under shrunk names.
package z

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D

/** AnimationVector1D. */
typealias l = AnimationVector1D

/** AnimationVector2D. */
typealias m_2 = AnimationVector2D

/** AnimationVector4D. */
typealias o_2 = AnimationVector4D

/** AnimationScope, the receiver of an animation's per-frame block. */
typealias i_2 = AnimationScope<*, *>
