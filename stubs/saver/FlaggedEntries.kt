// Stand-in for Compose's SaveableStateHolder implementation under a renamed name: saved states and live registries by key.
package saver

/** The saved states of keys no longer shown and the registries of the keys that are. */
class FlaggedEntries {
    @JvmField
    val entries: MutableMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    val registry = EntryRegistry()
}
