// Stand-in for @expo/ui's (npm only) lowered segmented-button-row contents; the bodies aren't in the tree, so nothing is composed.
@file:JvmName("SegmentedButtonRowKt")

package segmented

import ads.ComposeChildRenderer
import androidx.compose.runtime.Composer
import expo.modules.ui.MultiChoiceSegmentedButtonRowProps
import expo.modules.ui.SingleChoiceSegmentedButtonRowProps

/** The content of a SingleChoiceSegmentedButtonRow view. */
fun SingleChoiceSegmentedButtonRowContent(renderer: ComposeChildRenderer, props: SingleChoiceSegmentedButtonRowProps, composer: Composer, changed: Int) {
}

/** The content of a MultiChoiceSegmentedButtonRow view. */
fun MultiChoiceSegmentedButtonRowContent(renderer: ComposeChildRenderer, props: MultiChoiceSegmentedButtonRowProps, composer: Composer, changed: Int) {
}
