// Stand-in for a shrunk merged class's lowered composable (kind 11 of ads.ComposableWrapper); its body isn't in the tree.
package com.bumptech.glide;

import androidx.compose.runtime.Composer;

/** The composable {@code b}; nothing is composed here. */
public final class d_2 {
    private d_2() {
    }

    public static void b(ui.Modifier modifier, androidx.compose.runtime.n0_2 value, composable.ComposableContent content, Composer composer, int changed) {
    }
}
