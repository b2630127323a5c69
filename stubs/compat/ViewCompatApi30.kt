// Stand-in for Compose ui's API 30 content-capture shim (ViewCompatShims) under a renamed name.
package compat

import android.view.View
import androidx.core.view.ViewCompat

/** API 30 calls for content capture. */
object ViewCompatApi30 {
    /** Marks [view] as important for content capture. */
    fun prepare(view: View) {
        ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
    }
}
