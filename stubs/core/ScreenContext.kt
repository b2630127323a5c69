// A player screen and its surface controller, under a renamed package (the fields the glue reads).
package core

/** A screen of the player, driven by [surfaceController]. */
class ScreenContext(@JvmField val surfaceController: SurfaceController)

/** Holds the enabled flag and sends events by id to its [listeners]. */
class SurfaceController(@JvmField val listeners: player.EventListeners) {
    @JvmField
    var enabledFlag: Boolean = false
}

/** An event carrying a flag, tagged with the kind of change it reports. */
class LayoutConstraints(@JvmField val flag: Boolean, @JvmField val kind: Int)
