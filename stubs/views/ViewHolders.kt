// A view holder binding and its host (renamed package).
package views

/** Binds a view holder to its [host]. */
class ViewHolderBinding(val host: Any)

/** Hosts view holders and tells its [listener] of result changes. */
class ViewHolderHost(val listener: Listener) {
    /** Hears result changes. */
    fun interface Listener {
        fun onResultChanged(result: results.ResultCallback)
    }
}
