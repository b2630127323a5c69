// Stand-in for a shrunk merged class's lowered composables; `c` is @expo/ui's (npm only) spacer content. The bodies aren't in the tree.
package com.bumptech.glide;

import androidx.compose.runtime.Composer;

/** The composable {@code c}; nothing is composed here. */
public final class d_2 {
    private d_2() {
    }

    public static void c(ads.ComposeChildRenderer renderer, expo.modules.ui.SpacerProps props, Composer composer, int changed) {
    }
}
