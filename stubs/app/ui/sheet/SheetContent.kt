// Stand-in for @expo/ui's lowered sheet content (npm only); its body isn't in the tree.
package app.ui.sheet

import androidx.compose.runtime.Composer

/** The sheet's own content, composed before its children. Nothing is composed here. */
object SheetContent {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Render(props: Any?, composer: Composer, changed: Int) {
    }
}
