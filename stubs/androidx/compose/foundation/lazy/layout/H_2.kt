// Stand-in for Compose foundation's LazyLayoutNearestRangeState (internal) under its shrunk name.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.State

/** The range of items near the first visible one, as a state. */
interface H_2 : State<Any?>
