// Holds the player's texture and surface (renamed package).
package surface

import android.graphics.SurfaceTexture
import android.view.Surface

/** The current texture and surface, and the [screens] using them. */
class TextureHolder(val screens: List<player.ScreenContext>) {
    var surfaceTexture: SurfaceTexture? = null
    var surface: Surface? = null
}
