// Stand-ins for Compose foundation's magnifier pieces under renamed names: the platform factories, the API gate and the element.
package app.layout

import android.os.Build

/** A platform magnifier implementation. */
sealed class MagnifierPlatform(@JvmField val canUpdateZoom: Boolean)

/** The API 28 magnifier, whose zoom can't change once built. */
object Api28Magnifier : MagnifierPlatform(false)

/** The magnifier of API 29 and later, built with a Magnifier.Builder. */
object DefaultMagnifier : MagnifierPlatform(true)

/** Whether the platform has a magnifier. */
object MagnifierSupport {
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= 28
}

/** The magnifier modifier: where the source centre comes from, where size changes go, and on which platform it draws. */
class MagnifierElement(
    @JvmField val sourceCenter: () -> Any?,
    @JvmField val onSizeChanged: (Any?) -> Any?,
    @JvmField val platform: MagnifierPlatform,
)
