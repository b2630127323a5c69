// Stand-in for the shrunk name of media3-session's package-private MediaSessionImpl, absent from the build (media3-session is not a dependency).
package androidx.media3.session

/**
 * A session's implementation: [h] its legacy stub, [t] the wrapped player, [u] the player
 * listener and [s] the player info; the shrunk methods are the session's own.
 */
abstract class B_2 {
    lateinit var h: LegacyStub

    lateinit var t: m0_2

    @JvmField
    var u: z_2? = null

    @JvmField
    var s: k0_2? = null

    /** The value the session hands to a settable future. */
    abstract fun o(): Any?

    /** Takes the player's available commands. */
    abstract fun f(commands: Any?)

    /** Notifies the controller of a changed state. */
    abstract fun p(controller: s_2?)

    /** Whether the session is released. */
    abstract fun j(): Boolean

    /** Sets a controller's media items. */
    abstract fun l(controller: s_2, items: collect.ImmutableSequence): Any?

    /** Whether [controller] is the media-notification controller; none connects here. */
    open fun i(controller: s_2): Boolean = false

    /** Handles a media-button [event]; the session has no player to act on here, so it is not handled. */
    open fun b(event: android.view.KeyEvent, doubleTapCompleted: Boolean, fromNotification: Boolean): Boolean = false

    /** The legacy (media1) stub: [i] its session manager, [k] the compat session holder. */
    abstract class LegacyStub {
        lateinit var i: SessionManager

        /** Runs [task] for a [command] of the controller [remoteUserInfo]; no controller connects here, so it goes nowhere. */
        open fun I(command: Int, task: D_2, remoteUserInfo: Any?, postToHandler: Boolean) = Unit

        lateinit var k: CompatHolder
    }

    /** The media1 session manager; [o] hands it a new player. */
    fun interface SessionManager {
        @Throws(android.os.RemoteException::class)
        fun o(seq: Int, player: m0_2)
    }

    /** Holds the compat session in [x]. */
    class CompatHolder(@JvmField var x: Any?)
}

/** The holder (MediaController) of a session implementation [g]. */
class K_2(@JvmField var g: B_2?)

/** A controller's info (MediaSession.ControllerInfo): [a] its remote user info. */
open class s_2 {
    @JvmField
    var a: Any? = null
}

/** A controller's binder interface (IMediaController). */
interface j_2 : android.os.IInterface

/** A session service side: [h] keeps the connected controllers. */
class i0_2(@JvmField val h: Controllers) {
    companion object {
        /** Sends [controller] the [result] of its command [seq]; no controller connects here, so it goes nowhere. */
        @JvmStatic
        fun Y(session: B_2, controller: s_2, seq: Int, result: s0_2) = Unit
    }

    /** The connected controllers, found by binder. */
    interface Controllers {
        fun findController(binder: android.os.IBinder): s_2?

        fun removeController(controller: s_2)

        fun updateController(controller: s_2)
    }
}

/** A session result (SessionResult): [a] the result code, [b] its extras. */
class s0_2(@JvmField val a: Int, @JvmField val b: android.os.Bundle = android.os.Bundle.EMPTY)

/** The player listener a session registers on its player. */
class z_2(val session: B_2, val player: m0_2)

/** The player info a session keeps (PlayerInfo); holds its values in constructor order. */
class k0_2(vararg values: Any?) {
    val values: List<Any?> = values.toList()
}
