// Stand-in for Compose text-input hosts (renamed package): the view that owns input, an input provider.
package textinput

import android.view.View

/** Provides an input value. */
fun interface InputProvider {
    fun provide(): Any?
}

/** Holds the view that owns the input method. */
class CertificateChain(val view: Any)

/** Holds the view a cursor anchor is for. */
class CursorAnchorHost(val view: View)
