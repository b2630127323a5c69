// Stand-in for Compose ui's key-input and rotary-input modifier nodes (one renamed name for both).
package app.layout

import app.key.KeyInput
import app.rotary.RotaryInput

/** A node offered key and rotary events; each handler answers whether it consumed the event. */
interface EventNode {
    fun handleKeyInput(key: KeyInput): Boolean

    fun handleRotaryInput(input: RotaryInput): Boolean
}
