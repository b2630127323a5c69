// media3's audio manager lookup and becoming-noisy receiver under renamed names.
package dispatch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

/** media3's AudioManagerCompat lookup. */
object AudioManagers {
    fun get(context: Context): AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}

/** A player's play-when-ready setter, as the noisy listener calls it. */
fun interface NoisyPlayer {
    fun applyPlayWhenReady(reason: Int, playWhenReady: Boolean)
}

/** The player's listener for audio becoming noisy. */
class NoisyListener(val player: NoisyPlayer)

/** A receiver registered on [context]; [active] while registered. */
class ReceiverRegistration(val context: Any) {
    var receiver: Any? = null
    var active = false
}

/** The becoming-noisy receiver of [registration]; the broadcast's work runs as a posted task. */
class PlaybackReceiver(val registration: ReceiverRegistration, val listener: NoisyListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
