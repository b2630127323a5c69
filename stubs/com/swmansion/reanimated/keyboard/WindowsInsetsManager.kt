// Stand-in for react-native-reanimated's keyboard insets manager (not served), with the shrunk static of its listener.
package com.swmansion.reanimated.keyboard

import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Lets a view apply the window insets itself and keeps the last ones for the keyboard animation. */
class WindowsInsetsManager {
    var lastInsets: WindowInsetsCompat? = null
        private set

    /** The window whose decor it adjusts, when known. */
    var window: Window? = null

    /** Whether the decor last was set to fit the system windows. */
    var decorFitsSystemWindows = true
        private set

    companion object {
        /** Sets whether the window's decor fits the system windows (false lets the app draw under the bars). */
        @JvmStatic
        fun a(manager: WindowsInsetsManager, decorFitsSystemWindows: Boolean) {
            manager.decorFitsSystemWindows = decorFitsSystemWindows
            manager.window?.let { WindowCompat.setDecorFitsSystemWindows(it, decorFitsSystemWindows) }
        }


        @JvmStatic
        fun b(manager: WindowsInsetsManager, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val applied: WindowInsetsCompat = ViewCompat.onApplyWindowInsets(view, insets)
            manager.lastInsets = applied
            return applied
        }
    }
}
