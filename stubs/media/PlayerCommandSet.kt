// media3's empty player-command set under another renamed name.
package media

/** The empty command set. */
object PlayerCommandSet {
    @JvmField
    val EMPTY: androidx.media3.common.Player.Commands = androidx.media3.common.Player.Commands.EMPTY
}
