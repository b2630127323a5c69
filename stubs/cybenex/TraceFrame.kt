// The tree's ComposeStackTraceFrame under the names the merged lambdas read, and the trace result they build.
package cybenex

/** A composition stack-trace frame: the tree's ComposeStackTraceFrame. */
typealias TraceFrame = ComposeStackTraceFrame

/** The frames of a composition stack trace and whether they can be relied on. */
data class TraceResult(val reliable: Boolean, val frames: List<Any?>)
