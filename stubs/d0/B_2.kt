// Stand-in for the shrunk name of Compose foundation's MouseWheelVelocityTracker (not public).
package d0

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/** Tracks wheel velocity along x ([y]) and y ([C]). */
class B_2 {
    @JvmField val y = VelocityTracker1D(isDataDifferential = true)
    @JvmField val C = VelocityTracker1D(isDataDifferential = true)
}
