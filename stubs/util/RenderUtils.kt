// Rendering helpers (renamed package).
package util

import android.os.Handler

/** Helpers of the render thread. */
object RenderUtils {
    /** Posts [callback] to [handler]'s thread. */
    @JvmStatic
    fun post(handler: Handler, callback: Runnable): Boolean = handler.post(callback)
}
