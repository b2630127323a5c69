// A player session bound to its screen, under a renamed package (the fields the sheet glue reads).
package binding

/** Binds a session to its [screenContext]. */
class SessionBinding(@JvmField val screenContext: core.ScreenContext)
