// The player's log tag, under a renamed package.
package logging

/** The tag the player logs under. */
object LogTags {
    const val TAG = "Player"
}
