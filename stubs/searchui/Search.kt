// Stand-in for react-native-screens' (npm only) search bar view and screen, whose search-closed body isn't in the tree.
package searchui

import androidx.appcompat.widget.SearchView

/** A search bar: its close listener and the back callback it registered while open. */
class SearchBarView(var closeListener: SearchView.OnCloseListener? = null) {
    val backCallbackState = BackCallbackState()

    /** Whether the back callback [D] is registered ([x]). */
    class BackCallbackState {
        @JvmField
        var x = false

        @JvmField
        var D: Any? = null
    }
}

/** A screen holding a search bar. */
class SearchScreen {
    companion object {
        /** The search bar closed; the body isn't in the tree, so nothing is sent. */
        @JvmStatic
        fun onSearchClosed(screen: SearchScreen) = Unit
    }
}
