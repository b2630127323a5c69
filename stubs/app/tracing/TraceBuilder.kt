// Stand-in for Compose runtime's composition stack-trace builder under a renamed package.
package app.tracing

import app.slots.GroupReader
import cybenex.ComposeStackTraceFrame

/** Collects the frames from a group to the root of a slot table. */
object TraceBuilder {
    /** One frame per group from [group] back to group 0, innermost first; each keeps its group index as offset. */
    @JvmStatic
    fun collectFrames(reader: GroupReader, @Suppress("UNUSED_PARAMETER") parent: Any?, group: Int, @Suppress("UNUSED_PARAMETER") sink: Any?): List<Any?> =
        (group downTo 0).filter { it < reader.groupKeys.size }.map { ComposeStackTraceFrame(reader.groupKeys[it], null, it) }
}
