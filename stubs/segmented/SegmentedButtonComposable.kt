// Stand-in for @expo/ui's (npm only) lowered segmented-button composable; its body isn't in the tree, so nothing is composed.
package segmented

import ads.ComposeChildRenderer
import androidx.compose.runtime.Composer
import expo.modules.ui.SegmentedButtonProps
import functions.LazyAction

/** A segmented button of a row: its props, click action and checked-change callback. */
object SegmentedButtonComposable {
    @JvmStatic
    fun render(renderer: ComposeChildRenderer, props: SegmentedButtonProps, onClick: LazyAction<*>, onCheckedChange: Function1<*, *>, composer: Composer, changed: Int) {
    }
}
