// Stand-in for a shrunk merged DisposableEffect result class (Compose/Expo UI); its bodies aren't in the tree.
package G1

import androidx.compose.runtime.DisposableEffectResult

/** The effect result of [kind] over [target]; disposing it does nothing here. */
class a_2(val kind: Int, val target: Any?) : DisposableEffectResult {
    override fun dispose() {
    }
}
