// Stand-in for a media3-session guard run before a controller's player command (its body isn't in the tree).
package playback

import androidx.media3.session.m0_2
import androidx.media3.session.t_2

/** Guards a player command. */
object PlayerGuards {
    /** Requires a player and a controller. */
    @JvmStatic
    fun verify(player: m0_2?, controller: t_2?) {
        requireNotNull(player)
        requireNotNull(controller)
    }
}
