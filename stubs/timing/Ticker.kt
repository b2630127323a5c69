// A periodic tick (renamed package).
package timing

/** Advances one step per [tick]. */
fun interface Ticker {
    fun tick()
}
