// Stand-in for a status-bar module's styler (npm only), under a renamed name.
package statusbar

/** Gives the insets controller of the current window, if any. */
fun interface StatusBarStyler {
    fun insetsController(): androidx.core.view.Q0_2?
}
