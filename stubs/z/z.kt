// Compose animation-core's animation scope under a shrunk name.
package z

import androidx.compose.animation.core.AnimationScope
/** AnimationScope, the receiver of an animation's per-frame block. */
typealias i_2 = AnimationScope<*, *>
