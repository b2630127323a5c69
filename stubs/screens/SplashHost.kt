// The host of a splash view before API 31 (renamed package).
package screens

/** Removes its own splash. */
fun interface SplashHost {
    fun removeSplash()
}
