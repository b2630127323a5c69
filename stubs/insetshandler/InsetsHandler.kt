// Stand-in for a library's window-insets handler under its renamed name.
package insetshandler

import androidx.core.view.WindowInsetsCompat

/** Receives the window insets. */
fun interface InsetsHandler {
    fun onInsets(insets: WindowInsetsCompat)
}
