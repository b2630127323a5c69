// Stand-in for the UI library's dialogs and indicator states under the renamed package `components`.
package components

import androidx.compose.runtime.MutableFloatState

/** A modal dialog. */
open class ModalDialog(context: android.content.Context) : android.app.Dialog(context)

/** A float a state writes through [update]. */
class FloatUpdate(val state: MutableFloatState) {
    fun update(value: Float) { state.floatValue = value }
}

/** A loading spinner's rotation. */
class SpinnerState(val rotation: FloatUpdate)

/** An indeterminate progress indicator's phase. */
class ProgressState(val phase: FloatUpdate)
