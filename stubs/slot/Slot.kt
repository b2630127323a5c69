// Stand-in for @expo/ui's (npm only) lowered slot content; its body isn't in the tree, so nothing is composed.
@file:JvmName("SlotKt")

package slot

import androidx.compose.runtime.Composer
import app.ui.accessors.UIComposableScope
import expo.modules.ui.SlotView

/** The content of a slot view in [scope]. */
fun SlotContent(scope: UIComposableScope, view: SlotView, composer: Composer, changed: Int) {
}
