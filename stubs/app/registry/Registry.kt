// Stand-in for a subscriber registry under a renamed package: its members in insertion order.
package app.registry

/** The subscribers; changes are made under the registry's monitor. */
class Registry {
    @JvmField
    val members: MutableSet<Any?> = LinkedHashSet()
}
