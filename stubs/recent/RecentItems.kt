// A recent-items list with tracked and excluded types (renamed package).
package recent

/** Recent items, the types tracked or excluded, and the inserts since the last clear. */
object RecentItems {
    @JvmField
    val excludedTypes = HashSet<Int?>()

    @JvmField
    val trackedTypes = HashSet<Int?>()

    @JvmField
    var retryCount = 0

    private val items = ArrayList<Any?>()

    @JvmStatic
    fun getItems(): MutableList<Any?> = items
}
