// Stand-in for Compose's slot-table reader, anchors and invalidation scope set under renamed names.
package app.slots

/** A group's position in a slot table. */
class GroupAnchor(val location: Int)

/** Reads the groups of a slot table of [groupKeys]; moves by relative steps. */
class GroupReader(val groupKeys: IntArray) {
    var currentGroup = 0
        private set

    fun indexOf(anchor: GroupAnchor): Int = anchor.location

    fun reposition(delta: Int) {
        currentGroup += delta
    }
}

/** The scopes invalidated in a composition. */
class ScopeSet {
    val scopes = HashSet<Any>()
}
