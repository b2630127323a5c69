// Stand-in for recyclerview's package-private ViewBoundsCheck.BoundFlags under a renamed name.
package app.recycler

/**
 * Compares a child's start and end with the parent's: each 4-bit group of [flags] says which
 * outcomes (greater 1, equal 2, less 4) of one comparison are accepted.
 */
class BoundFlags {
    @JvmField
    var flags = 0

    @JvmField
    var rangeStart = 0

    @JvmField
    var rangeEnd = 0

    @JvmField
    var childStart = 0

    @JvmField
    var childEnd = 0

    /** True when every comparison named in [flags] has an accepted outcome. */
    fun matches(): Boolean =
        accepts(0, childStart, rangeStart) && accepts(4, childStart, rangeEnd) &&
            accepts(8, childEnd, rangeStart) && accepts(12, childEnd, rangeEnd)

    private fun accepts(shift: Int, x: Int, y: Int): Boolean {
        if (flags and (7 shl shift) == 0) return true
        val outcome = if (x > y) 1 else if (x == y) 2 else 4
        return flags and (outcome shl shift) != 0
    }
}
