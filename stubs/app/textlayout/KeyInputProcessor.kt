// Stand-in for Compose foundation's text-field key input handling (TextFieldKeyInput and its helpers) under renamed names.
package app.textlayout

import android.view.KeyEvent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.selection.SelectionDraft

/**
 * A text field's key handling: the value shown, whether it is [editable], the dead-key combiner,
 * the key-to-command mapping, and where edits and value changes go.
 */
class KeyInputProcessor(
    var value: TextFieldValue,
    val editable: Boolean,
    val onValueChange: (TextFieldValue) -> Any?,
    val onCommands: (List<*>) -> Unit,
    val keyMapping: KeyCommandMapping = KeyCommandMapping { null },
) {
    val preparedState = PreparedSelectionState()
    val keyCombiner = DeadKeyCombiner()
    val offsetMapping: OffsetMapping = OffsetMapping.Identity
    val state = LayoutHolder()
    var undoManager: UndoMarker? = null

    fun applyCommands(commands: List<*>) = onCommands.invoke(commands)
}

/** The horizontal position kept across vertical cursor moves. */
class PreparedSelectionState {
    var cachedX: Float? = null
}

/** The field's latest text layout, if any. */
class LayoutHolder {
    var layout: TextLayoutResult? = null

    fun layoutResult(): TextLayoutResult? = layout
}

/** Marks the undo history as changed. */
class UndoMarker {
    var dirty = false
}

/** A key command; [editsText] ones need an editable field; [apply] changes the draft and says if it handled the key. */
class KeyCommand(val editsText: Boolean, val apply: (SelectionDraft) -> Boolean)

/** Maps a key event to a command, or null. */
fun interface KeyCommandMapping {
    fun map(event: KeyEvent): KeyCommand?
}

/** Combines a dead key with the next typed key into one code point. */
class DeadKeyCombiner {
    private var deadChar: Int? = null

    fun consume(event: KeyEvent): Int? {
        val unicode = event.unicodeChar
        if (unicode and android.view.KeyCharacterMap.COMBINING_ACCENT != 0) {
            deadChar = unicode and android.view.KeyCharacterMap.COMBINING_ACCENT_MASK
            return null
        }
        val dead = deadChar ?: return unicode
        deadChar = null
        val combined = KeyEvent.getDeadChar(dead, unicode)
        return if (combined == 0) unicode else combined
    }
}

/** Whether a key event types a character: a key down with a printable code point. */
object TypedKeys {
    @JvmStatic
    fun isTyped(event: KeyEvent): Boolean =
        event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar) && event.unicodeChar != 0
}
