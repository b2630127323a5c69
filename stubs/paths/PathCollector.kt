// Compose runtime's traceForGroup (ComposeStackTraceBuilder.kt, internal) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package paths

import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.traceForGroup

/** Builds stack-trace frames from a group (and slot) up to the root. */
internal object PathCollector {
    @JvmStatic
    fun collect(reader: SlotReader, group: Int, slot: Int?): List<ComposeStackTraceFrame> =
        reader.traceForGroup(group, slot)
}
