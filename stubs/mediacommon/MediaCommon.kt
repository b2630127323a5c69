// Stand-in for media3 names under the renamed package `mediacommon`: a session command result and a player update.
package mediacommon

/** The result of a session command, with its [resultCode]. */
class CommandResult(val resultCode: Int)

/** A player-state update a session hands its controllers. */
class PlayerUpdate

