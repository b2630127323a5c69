// Stand-in for a SaveableStateRegistry under a renamed name whose performSave() is called toMap().
package saver

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** A key's live registry; [toMap] saves what its providers hold. */
class ValueHolder(val registry: SaveableStateRegistry) {
    fun toMap(): Map<String, List<Any?>> = registry.performSave()
}
