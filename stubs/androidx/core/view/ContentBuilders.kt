// Stand-in for androidx.core's ContentInfoCompat builders and ViewCompat's performReceiveContent under shrunk names.
package androidx.core.view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.View

/** A ContentInfoCompat builder: link `l`, extras and build. */
interface c_2 {
    fun l(uri: Uri?)

    fun setExtras(extras: Bundle?)

    fun build(): ContentInfoCompat
}

/** The builder before API 31, its clip [y_3] and source [C] set as fields. */
open class d_2 : c_2 {
    @JvmField
    var y_3: ClipData? = null

    @JvmField
    var C: Int = 0

    private var link: Uri? = null
    private var extras: Bundle? = null

    override fun l(uri: Uri?) {
        link = uri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    override fun build(): ContentInfoCompat = ContentInfoCompat.Builder(y_3!!, C).setLinkUri(link).setExtras(extras).build()
}

/** ViewCompat's content receiving: `l` hands [payload] to [view] and returns what it didn't take. */
object W_2 {
    @JvmStatic
    fun l(view: View, payload: ContentInfoCompat): ContentInfoCompat? = ViewCompat.performReceiveContent(view, payload)
}
