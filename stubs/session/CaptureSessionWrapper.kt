// Stand-in for androidx.core's ContentCaptureSessionCompat as built through a shrunk constructor (renamed package).
package session

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.core.view.contentcapture.ContentCaptureSessionCompat

/** The compat wrapper of [session] for [view]; [kind] is the shrunk constructor's marker. */
class CaptureSessionWrapper(session: ContentCaptureSession, kind: Int, view: View) {
    val compat: ContentCaptureSessionCompat = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
}
