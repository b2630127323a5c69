// Stand-in for @expo/ui's (npm only) lowered list-item content; the bodies aren't in the tree, so nothing is composed.
@file:JvmName("ListItemKt")

package listitem

import ads.ComposeChildRenderer
import androidx.compose.runtime.Composer
import expo.modules.ui.ListItemProps

/** The content of a ListItem view. */
fun ListItemContent(renderer: ComposeChildRenderer, props: ListItemProps, composer: Composer, changed: Int) {
}
