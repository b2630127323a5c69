// Stand-in for Compose's boxed KeyEvent and its type under renamed names.
package input

import android.view.KeyEvent

/** A key event as Compose boxes it. */
class KeyBox(val nativeEvent: KeyEvent)

/** Compose's key event type: 1 key up, 2 key down, 0 unknown. */
object KeyEvents {
    @JvmStatic
    fun type(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
