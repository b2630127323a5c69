// Stand-in for a shrunk merged class's lowered composables: `c` is @expo/ui's (npm only) spacer content, `b` kind 11 of ads.ComposableWrapper. The bodies aren't in the tree.
package com.bumptech.glide;

import androidx.compose.runtime.Composer;

/** The composables {@code b} and {@code c}; nothing is composed here. */
public final class d_2 {
    private d_2() {
    }

    public static void b(ui.Modifier modifier, androidx.compose.runtime.n0_2 value, composable.ComposableContent content, Composer composer, int changed) {
    }

    public static void c(ads.ComposeChildRenderer renderer, expo.modules.ui.SpacerProps props, Composer composer, int changed) {
    }
}
