// A splash controller and a load request (renamed package).
package core

/** Controls the splash of [splashHost]. */
class SplashController(val splashHost: Any)

/** A request to load. */
class LoadRequest(val key: String)
