// A result callback of the player's view holders (renamed package).
package results

/** A result handed to listeners. */
fun interface ResultCallback {
    fun onResult(value: Any?)
}
