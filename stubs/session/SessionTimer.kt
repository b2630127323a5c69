// A session's timeout tracking (renamed package).
package session

/** A session that can time out. */
class SessionState {
    var timedOut = false
}

/** The owner of the session a timer watches. */
class SessionHost(val session: Any)

/** The time elapsed in [host]'s session since the last reset. */
class SessionTimer(val host: SessionHost) {
    var elapsedMs = 0L
}
