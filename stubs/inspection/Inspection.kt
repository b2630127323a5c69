// Compose runtime's CompositionImpl and stand-ins for its stack-trace location and result under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package inspection

import androidx.compose.runtime.tooling.ComposeStackTraceFrame

/** A composition; its `composer` is the ComposerImpl. */
internal typealias CompositionHandle = androidx.compose.runtime.CompositionImpl

/** Where a value sits in the slot table: its [group] and, unless the group's node matched, its [slot]. */
internal data class SlotLocation(val group: Int, val slot: Int?)

/** A composition stack trace: whether source markers were on, and its [frames]. */
internal class CompositionPath(val sourceMarkersEnabled: Boolean, val frames: List<ComposeStackTraceFrame>)
