// Stand-in for @expo/ui's (npm only) lowered snackbar-host content under the shrunk name `com.bumptech.glide.c_2.b`; its body isn't in the tree.
package com.bumptech.glide

import ads.ComposeChildRenderer
import androidx.compose.runtime.Composer
import delegates.SelfDelegate
import expo.modules.ui.SnackbarHostProps

/** A snackbar host's content; nothing is composed here. */
object c_2 {
    @JvmStatic
    fun b(renderer: ComposeChildRenderer, props: SnackbarHostProps, delegate: SelfDelegate, composer: Composer, changed: Int) {
    }
}
