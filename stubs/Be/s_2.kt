// Stand-in for a shrunk merged DisposableEffect result class of Compose foundation (not public); its bodies aren't in the tree.
package Be

import androidx.compose.runtime.DisposableEffectResult

/** The effect result of [kind] over [state] and [key]; disposing it does nothing here. */
class s_2(val state: Any?, val kind: Int, val key: Any?) : DisposableEffectResult {
    override fun dispose() {
    }
}
