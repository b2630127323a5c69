// media3's empty player-command set under a renamed name.
package mediautil

/** The empty command set. */
object MediaDefaults {
    @JvmField
    val DEFAULT: androidx.media3.common.Player.Commands = androidx.media3.common.Player.Commands.EMPTY
}
