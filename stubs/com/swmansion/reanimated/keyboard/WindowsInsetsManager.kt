// Stand-in for react-native-reanimated's keyboard insets manager (not served), with the shrunk static of its listener.
package com.swmansion.reanimated.keyboard

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Lets a view apply the window insets itself and keeps the last ones for the keyboard animation. */
class WindowsInsetsManager {
    var lastInsets: WindowInsetsCompat? = null
        private set

    companion object {
        @JvmStatic
        fun b(manager: WindowsInsetsManager, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val applied: WindowInsetsCompat = ViewCompat.onApplyWindowInsets(view, insets)
            manager.lastInsets = applied
            return applied
        }
    }
}
