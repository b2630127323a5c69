// The media player's screen, surface controller and module holder (renamed package; nothing is rendered here).
package player

import android.os.Handler
import android.view.Surface

/** A callback posted to the controller's thread. */
fun interface RequestCallback : Runnable

/** An event carrying a new result. */
class ResultEvent(val result: results.ResultCallback)

/** A holder the render queue synchronises on. */
class ModuleHolder

/** A screen of the player, driven by [controller]. */
class ScreenContext(val controller: SurfaceController)

/** Sends events by id to its listeners. */
fun interface EventListeners {
    fun sendEvent(id: Int, event: Any)
}

/** The player's controller: its handler, last result, event listeners, render queue and surface. */
class SurfaceController(
    val handler: Handler,
    val listeners: EventListeners,
    val renderQueue: rendering.RenderQueue
) {
    var lastResult: results.ResultCallback? = null

    /** The application context and the audio session of the player (media3's ExoPlayerImpl). */
    lateinit var context: android.content.Context
    lateinit var audioSession: common.AudioSession
    var surface: Surface? = null
        private set

    fun setSurface(surface: Surface) {
        this.surface = surface
    }
}
