// Stand-in for Compose's DisposableEffect result under the renamed package `effects`: kind picks the disposal.
package effects

import android.app.Dialog

/** Undoes an effect: kinds 13, 14 and 17 dismiss their dialog; other kinds keep their target. */
class DisposeHandle(val kind: Int, val target: Any?) {
    fun dispose() {
        if (kind == 13 || kind == 14 || kind == 17) (target as Dialog).dismiss()
    }
}
