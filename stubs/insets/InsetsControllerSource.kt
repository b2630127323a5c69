// Something that hands out a window insets controller, under a renamed package.
package insets

import androidx.core.view.Q0_2

/** Gives the current insets controller, or null when there is no window. */
fun interface InsetsControllerSource {
    fun getController(): Q0_2?
}
