// Stand-in for @expo/ui's (npm only) lowered spacer content under the shrunk name `com.bumptech.glide.d_2.c`; its body isn't in the tree.
package com.bumptech.glide

import ads.ComposeChildRenderer
import androidx.compose.runtime.Composer
import expo.modules.ui.SpacerProps

/** A spacer's content; nothing is composed here. */
object d_2 {
    @JvmStatic
    fun c(renderer: ComposeChildRenderer, props: SpacerProps, composer: Composer, changed: Int) {
    }
}
