// Stand-in for androidx.core's InputConnectionCompat listener and InputContentInfoCompat's implementation under the renamed package `inputmethod`.
package inputmethod

import android.content.ClipDescription
import android.net.Uri
import android.os.Bundle

/** Called when an IME commits content; [info] holds a [ContentInfoSource] as its target. */
fun interface ContentCommitListener {
    fun onCommitContent(info: app.bridge.ModuleBridge, flags: Int, bundle: Bundle?): Boolean
}

/** Content an IME offers: its URI, description, link and the platform object, and the read grant. */
interface ContentInfoSource {
    fun getContentUri(): Uri

    fun getDescription(): ClipDescription

    fun getLinkUri(): Uri?

    fun getInputContentInfo(): Any?

    fun requestPermission()
}
