package ads

class FilterPredicate {
    val owner: FilteredReadableMap
    val kind: Int

    // Kind 0 tests a key; any other kind tests the key of a map entry.
    fun matches(value: Any?): Boolean {
        return when (kind) {
            0 -> (value as String) !in owner.excludedKeys
            else -> (value as Map.Entry<*, *>).key !in owner.excludedKeys
        }
    }

    constructor(owner: FilteredReadableMap, kind: Int) {
        this.owner = owner
        this.kind = kind
    }
}
