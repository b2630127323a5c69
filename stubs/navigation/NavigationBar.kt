// Stand-in for @expo/ui's (npm only) lowered navigation-bar content; the bodies aren't in the tree, so nothing is composed.
@file:JvmName("NavigationBarKt")

package navigation

import ads.ComposeChildRenderer
import androidx.compose.runtime.Composer
import expo.modules.ui.NavigationBarProps

/** The content of a NavigationBar view. */
fun NavigationBarContent(renderer: ComposeChildRenderer, props: NavigationBarProps, composer: Composer, changed: Int) {
}
