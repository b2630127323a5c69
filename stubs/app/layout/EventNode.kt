// Stand-in for Compose ui's key-input and rotary-input modifier nodes (one renamed name for both).
package app.layout

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.rotary.RotaryScrollEvent

/** A node offered key and rotary events; each handler answers whether it consumed the event. */
interface EventNode {
    fun handleKeyInput(key: KeyEvent): Boolean

    fun handleRotaryInput(input: RotaryScrollEvent): Boolean
}
