/*
 * Immutable stack frame record: a group key plus optional source info and offset.
 */
package cybenex

data class ComposeStackTraceFrame(
    val groupKey: Int,
    val sourceInfo: Any?,
    val groupOffset: Int?,
)
