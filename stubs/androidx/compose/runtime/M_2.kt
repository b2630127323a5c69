// Stand-in for Compose foundation's OffsetMappingCalculator under a shrunk name in the runtime package.
package androidx.compose.runtime

/**
 * Records replacements of source spans (`i`) and maps source offsets through them. [capacity] is
 * the room first kept for changes; [flag] is kept as given.
 */
class M_2(capacity: Int, @JvmField val flag: Boolean) {
    private val changes = ArrayList<IntArray>(capacity)

    /** Records that source [start] until [end] was replaced by [newLength] chars. */
    fun i(start: Int, end: Int, newLength: Int) {
        changes.add(intArrayOf(start, end, newLength))
    }

    /** Where [offset] lands after the changes: one offset, or the span replacing it. */
    fun map(offset: Int): IntRange {
        var first = offset
        var last = offset
        for ((start, end, newLength) in changes) {
            val delta = newLength - (end - start)
            first = if (first <= start) first else if (first >= end) first + delta else start
            last = if (last <= start) last else if (last >= end) last + delta else start + newLength
        }
        return first..last
    }
}
