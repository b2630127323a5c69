// Compose ui's LocalWindowInfo and WindowInfo under renamed names, and a stand-in for its AndroidUriHandler.
package platform

import android.content.Context
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo

/** A window's state; [isFocused] tells whether it has focus. */
interface WindowStateImpl : WindowInfo {
    fun isFocused(): Boolean = isWindowFocused
}

/** Composition locals of the platform. */
object PlatformLocals {
    @JvmField
    val localWindowState: CompositionLocal<WindowInfo> = LocalWindowInfo
}

/** Opens URIs through [context]. */
class UriOpener(@JvmField val context: Context)
