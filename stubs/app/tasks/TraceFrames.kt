// The tree's ComposeStackTraceFrame fields under the names app.tasks reads them by.
package app.tasks

import cybenex.ComposeStackTraceFrame

val ComposeStackTraceFrame.key: Int get() = groupKey

val ComposeStackTraceFrame.offset: Int? get() = groupOffset
