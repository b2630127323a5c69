// Stand-in for media3-session's (not in the build) controller, session, session implementation and command callbacks under shrunk names.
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

/** A controller's identity as a session sees it. */
class s_2

/** A session; `p` hands a player update to its controllers. */
open class m0_2 {
    val updates = ArrayList<mediacommon.PlayerUpdate>()

    fun p(update: mediacommon.PlayerUpdate) {
        updates.add(update)
    }
}

/** A session-side command on a controller: `e` runs it for the session and controller. */
fun interface e0_2 {
    fun e(session: m0_2, info: s_2)
}

/** A session-side command with a result: `h` runs it for the implementation, controller and sequence number. */
fun interface g0_2 {
    fun h(session: B_2, info: s_2, seq: Int): Any?
}

/** A session's implementation: its session [t], whether it is released (`j`), and `l` sets a controller's media items. */
open class B_2(@JvmField val t: m0_2) {
    var released = false

    val mediaItems = HashMap<s_2, List<Any?>>()

    val results = HashMap<Int, s0_2>()

    fun j(): Boolean = released

    fun l(info: s_2, items: collect.ImmutableSequence): Any? = mediaItems.put(info, items)
}

/** A session result of [code]. */
class s0_2(val code: Int)

/** Session helpers: `Y` sends a controller the result of its command. */
object i0_2 {
    @JvmStatic
    fun Y(session: B_2, info: s_2, seq: Int, result: s0_2) {
        session.results[seq] = result
    }
}
