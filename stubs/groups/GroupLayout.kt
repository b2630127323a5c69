// Stand-in for Compose runtime's slot-table group layout helpers (private in SlotTable.kt) under a renamed name.
package groups

/** Reads the packed group fields: five ints per group (key, info, parent, size, data anchor). */
object GroupLayout {
    /** The index of the group's first slot: its data anchor, past its object key, aux and node slots. */
    @JvmStatic
    fun slotStart(group: Int, groups: IntArray): Int {
        val address = group * 5
        return groups[address + 4] + Integer.bitCount(groups[address + 1] ushr 28)
    }
}
