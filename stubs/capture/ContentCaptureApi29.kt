// Stand-in for androidx.core ViewCompat's API 29 content-capture helper under a renamed package.
package capture

import android.view.View
import android.view.contentcapture.ContentCaptureSession

/** API 29 calls for content capture. */
object ContentCaptureApi29 {
    fun sessionOf(view: View): ContentCaptureSession? = view.contentCaptureSession
}
