// Stand-in for a lowered composable of @expo/ui's (npm only) date picker dialog under a renamed name, taking the picker's display mode; its body isn't in the tree.
package effects

import androidx.compose.runtime.Composer

/** Composes for a picker's display mode; nothing is composed here. */
object CertificateUtils {
    @JvmStatic
    fun render(mode: Any?, composer: Composer, changed: Int) {
    }
}
