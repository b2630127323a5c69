// Stand-in for Compose text-input hosts (renamed package): the view that owns input, an input provider, a field's state.
package textinput

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Provides an input value. */
fun interface InputProvider {
    fun provide(): Any?
}

/** Holds the view that owns the input method, and the input method manager, fetched on first use. */
class CertificateChain(val view: Any) {
    val inputMethodManager: InputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        (view as View).context.getSystemService(InputMethodManager::class.java)
    }
}

/** The input-method holder under the name stylus handwriting gives it. */
typealias HandwritingTarget = CertificateChain

/** Holds the view a cursor anchor is for, and the input-method holder of that view. */
class CursorAnchorHost(val view: View, val inputMethodHost: CertificateChain = CertificateChain(view))

/** A text field's state: [flagState] is the flag the field clears on each signal it collects. */
class TextFieldState(val flagState: MutableState<Boolean> = mutableStateOf(true))
