// A pseudo-selector listener (renamed package).
package selectors

/** Hears a view's pseudo-state changes. */
fun interface PseudoSelectorListener {
    fun onStateChanged(state: String)
}
