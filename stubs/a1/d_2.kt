// Compose ui's VelocityTracker1D under a shrunk name.
package a1

/** VelocityTracker1D. */
typealias d_2 = androidx.compose.ui.input.pointer.util.VelocityTracker1D
