// Stand-in for @expo/ui's (npm only) lowered mask-view content; the bodies aren't in the tree, so nothing is composed.
@file:JvmName("MaskViewKt")

package mask

import ads.ComposeChildRenderer
import androidx.compose.runtime.Composer
import expo.modules.ui.MaskViewProps

/** The content of a MaskView view. */
fun MaskViewContent(renderer: ComposeChildRenderer, props: MaskViewProps, composer: Composer, changed: Int) {
}
