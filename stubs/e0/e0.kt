// Compose foundation's text-field selection manager and its handle switch map (shrunk names).
package e0

/** The selection handles. */
enum class Handle { Cursor, SelectionStart, SelectionEnd }

/** The selection manager: [n] the packed drag position, [l] the handle being dragged. */
interface y_2 {
    fun n(): Long

    fun l(): Handle?
}

/** The switch map of [Handle] ordinals. */
object e_2 {
    @JvmField
    val `$SwitchMap$T$T_2` = intArrayOf(1, 2, 3)
}
