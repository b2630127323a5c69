// media3-session's command dispatch onto the session's player (not served), under a renamed name.
package sessionutil

import androidx.media3.session.m0_2
import androidx.media3.session.t_2

/** Hands a controller's command to the session's player. */
object MediaSessionUtil {
    /** The commands dispatched, in order: no controller connects here, so they are only kept. */
    val dispatched = java.util.concurrent.CopyOnWriteArrayList<Pair<m0_2, t_2>>()

    fun dispatch(player: m0_2, command: t_2) {
        dispatched += player to command
    }
}
