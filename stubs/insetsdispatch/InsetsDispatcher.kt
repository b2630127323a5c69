// Stand-in for a library's window-insets dispatcher under its renamed name.
package insetsdispatch

import androidx.core.view.WindowInsetsCompat

/** Passes the window insets on. */
fun interface InsetsDispatcher {
    fun dispatch(insets: WindowInsetsCompat)
}
