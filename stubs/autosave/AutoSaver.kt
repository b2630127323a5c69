// Stand-in for Compose's autoSaver() under a renamed name: its save function as a (SaverScope, value) function.
package autosave

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver

/** Holds the save function of Compose's automatic saver. */
class AutoSaver private constructor(private val saver: Saver<Any?, Any>) {
    /** Saves a value through the given SaverScope as the automatic saver does. */
    val saveFunction: (Any?, Any?) -> Any? = { scope, value -> with(saver) { (scope as SaverScope).save(value) } }

    companion object {
        @JvmField
        val instance = AutoSaver(autoSaver())
    }
}
