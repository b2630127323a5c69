// A session bound to a player screen (renamed package).
package session

/** Binds a session to its [screen]. */
class SessionBinding(val screen: player.ScreenContext)
