// Stand-in for Compose's SelectionManager under a renamed name, as far as its handle positions go.
package app.selection

import androidx.compose.ui.geometry.Offset

/** Where the selection's start and end handles are, as packed offsets (unspecified while hidden). */
class SelectionController {
    @JvmField
    var startHandleOffset: Long = Offset.Unspecified.packedValue

    @JvmField
    var endHandleOffset: Long = Offset.Unspecified.packedValue

    /** The start handle's offset when [isStart], else the end handle's. */
    fun handleOffset(isStart: Boolean): Long = if (isStart) startHandleOffset else endHandleOffset
}
