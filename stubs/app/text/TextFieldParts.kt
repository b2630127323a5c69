// Stand-in for Compose foundation's text-field internals (internal there, renamed package): cursor blink state, key commands, the decorator node, its menu and input session.
package app.text

import android.text.InputType
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A cursor's alpha; a non-[blinking] cursor stays shown. */
class CursorBlinkState(val blinking: Boolean) {
    val alpha = mutableFloatStateOf(0f)
}

/** Compose's text-field key commands, in its order, up to cut. */
enum class TextContextAction {
    LEFT_CHAR, RIGHT_CHAR, RIGHT_WORD, LEFT_WORD, NEXT_PARAGRAPH, PREV_PARAGRAPH, LINE_START, LINE_END,
    LINE_LEFT, LINE_RIGHT, UP, DOWN, CENTER, PAGE_UP, PAGE_DOWN, HOME, END, COPY, PASTE, CUT,
}

/** Passes each value on to [target], a collector. */
class ForwardingCollector(val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = (target as FlowCollector<Any?>).emit(value)
}

/** The key events of a field, collected into a collector. */
class KeyEventSource(private val events: Flow<Any?>) {
    suspend fun collectInto(collector: FlowCollector<Any?>) = events.collect(collector)
}

/** A selection's changes, or null where it has none to give. */
class SelectionSource(private val changes: Flow<Any?>?) {
    fun changes(): Flow<Any?>? = changes
}

/** Copies, pastes and cuts the selection of [state] through [clipboard]. */
class TextFieldMenu(val state: TextFieldState, val clipboard: ClipboardManager) {
    fun copy(cancelSelection: Boolean) {
        val selection = state.selection
        if (selection.collapsed) return
        clipboard.setText(AnnotatedString(state.text.substring(selection.min, selection.max)))
        if (cancelSelection) state.edit { this.selection = TextRange(selection.max) }
    }

    fun paste() {
        val text = clipboard.getText()?.text ?: return
        state.edit {
            val selection = this.selection
            replace(selection.min, selection.max, text)
            this.selection = TextRange(selection.min + text.length)
        }
    }

    fun cut() {
        copy(false)
        state.edit {
            val selection = this.selection
            replace(selection.min, selection.max, "")
            this.selection = TextRange(selection.min)
        }
    }
}

/** Keyboard options of a field, as the IME options of its session. */
class InputOptions(val options: KeyboardOptions) {
    fun toImeOptions(singleLine: Boolean) =
        ImeOptions(singleLine = singleLine, keyboardType = options.keyboardType, imeAction = options.imeAction)
}

/** A text field's decorator node: its menu, state, options and the callbacks its input session calls. */
class TextFieldInputNode(
    val menu: TextFieldMenu,
    val keyEvents: Any?,
    val layoutState: Any?,
    val keyboardOptions: InputOptions,
    val singleLine: Boolean,
    val focusEvents: Any?,
    val onImeAction: (ImeAction) -> Unit,
    val onSelectionUpdate: () -> Unit,
    val onFocusRequest: () -> Unit,
) : Modifier.Node(), CompositionLocalConsumerModifierNode {
    fun onImeActionPerformed(action: ImeAction) = onImeAction(action)
}

/** Calls [node]'s selection update. */
class NodeCallback(val node: TextFieldInputNode, val kind: Int) : () -> Unit {
    override fun invoke() = node.onSelectionUpdate()
}

/** Calls [node]'s focus request. */
class NodeAction(val node: TextFieldInputNode, val kind: Int) : () -> Unit {
    override fun invoke() = node.onFocusRequest()
}

/** Starts a field's input method on a platform session; it runs until the caller is cancelled. */
object TextInputSessions {
    private val actions = mapOf(
        ImeAction.Go to EditorInfo.IME_ACTION_GO, ImeAction.Search to EditorInfo.IME_ACTION_SEARCH,
        ImeAction.Send to EditorInfo.IME_ACTION_SEND, ImeAction.Previous to EditorInfo.IME_ACTION_PREVIOUS,
        ImeAction.Next to EditorInfo.IME_ACTION_NEXT, ImeAction.Done to EditorInfo.IME_ACTION_DONE,
    )

    suspend fun start(
        session: PlatformTextInputSession,
        state: Any?,
        layoutState: Any?,
        imeOptions: ImeOptions,
        onImeAction: (ImeAction) -> Unit,
        updateSelection: () -> Unit,
        focusEvents: Any?,
        viewConfiguration: ViewConfiguration?,
        requestFocus: () -> Unit,
    ): Nothing = session.startInputMethod(PlatformTextInputMethodRequest { info ->
        info.inputType = InputType.TYPE_CLASS_TEXT or (if (imeOptions.singleLine) 0 else InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        info.imeOptions = actions[imeOptions.imeAction] ?: EditorInfo.IME_ACTION_UNSPECIFIED
        object : BaseInputConnection(session.view, true) {
            override fun performEditorAction(editorAction: Int): Boolean {
                onImeAction(actions.entries.firstOrNull { it.value == editorAction }?.key ?: ImeAction.Default)
                return true
            }
        }
    })
}
