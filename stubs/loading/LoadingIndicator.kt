// Stand-in for @expo/ui's (npm only) lowered loading-indicator contents; the bodies aren't in the tree, so nothing is composed.
@file:JvmName("LoadingIndicatorKt")

package loading

import ads.ComposeChildRenderer
import androidx.compose.runtime.Composer
import expo.modules.ui.ContainedLoadingIndicatorProps
import expo.modules.ui.LoadingIndicatorProps

/** The content of a ContainedLoadingIndicator view. */
fun ContainedLoadingIndicatorContent(renderer: ComposeChildRenderer, props: ContainedLoadingIndicatorProps, composer: Composer, changed: Int) {
}

/** The content of a LoadingIndicator view. */
fun LoadingIndicatorContent(renderer: ComposeChildRenderer, props: LoadingIndicatorProps, composer: Composer, changed: Int) {
}
