// Stand-in for Compose runtime's change list, its writer and the composition trace context under renamed names.
package app.changelist

/** Recorded changes of a composition. */
class Changes {
    val operations = ArrayList<Any?>()
}

/** Writes changes into a change list; tracking can be paused. */
class ChangeListWriter {
    var changeList = Changes()
    var trackingEnabled = true
}

/** The frames known for a composition's source offsets, and whether they can be relied on. */
class TraceContext(private val frames: Map<Int?, List<Any?>>, private val reliable: Boolean) {
    fun framesFor(offset: Int?): List<Any?> = frames[offset] ?: emptyList()

    fun isReliable(): Boolean = reliable
}
