// Stand-in for media3 names under the renamed package `mediacommon`: a session command result, a player update, and TrackGroup.
package mediacommon

/** The result of a session command, with its [resultCode]. */
class CommandResult(val resultCode: Int)

/** A player-state update a session hands its controllers. */
class PlayerUpdate

/** media3's TrackGroup. */
typealias TrackGroupRef = androidx.media3.common.TrackGroup
