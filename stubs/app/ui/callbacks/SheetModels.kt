// Stand-in for material3's tooltip anchor, dismissible-state, and time-picker state pieces that app.tasks names.
package app.ui.callbacks

/** An anchored element and its packed dp size (width high, height low). */
class AnchorState(val size: Long)

/** Anchor helpers. */
object AnchorUtils {
    @JvmStatic
    fun anchorSize(anchor: AnchorState): Long = anchor.size
}

/** Something shown that can be dismissed. */
class DismissModel(var visible: Boolean) {
    fun isVisible(): Boolean = visible
}

/** A time picker's hour (0–23) and minute. */
class TimeSelection(private val hour: Int, private val minute: Int) {
    fun hour(): Int = hour

    fun minute(): Int = minute
}
