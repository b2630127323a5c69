// Stand-in for media3-session's void session result under the renamed name `app.task.VoidResult`.
package app.task

/** The result of a command that returns nothing. */
object VoidResult {
    @JvmField
    val VALUE = VoidResult
}
