// Stand-in for Compose's source-information group (renamed package): a group of the slot table's source tree.
package sourcegroup

/**
 * A group with its key, its children (markers and groups, or null for a leaf) and, for a leaf,
 * the range of slot data it covers.
 */
interface SourceGroup {
    fun key(): Int

    fun children(): List<Any?>?

    fun hasDataRange(): Boolean

    fun dataStart(): Int

    fun dataEnd(): Int
}
