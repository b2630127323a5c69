// Stand-in for media3-session's (not in the build) controller and command callbacks under shrunk names.
package androidx.media3.session

/** A controller; `e` sets the result of the pending command numbered seq. */
open class r {
    val results = HashMap<Int, mediacommon.CommandResult>()

    fun e(seq: Int, result: mediacommon.CommandResult) {
        results[seq] = result
    }
}

/** A controller-side command: `b` runs it on the controller for the sequence number. */
fun interface A_2 {
    fun b(controller: r, seq: Int)
}

/** A session-side command on a controller: `e` runs it for the session and controller. */
fun interface e0_2 {
    fun e(session: m0_2, info: s_2)
}

/** A session-side command with a result: `h` runs it for the implementation, controller and sequence number. */
fun interface g0_2 {
    fun h(session: B_2, info: s_2, seq: Int): Any?
}
