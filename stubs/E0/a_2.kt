// Compose ui's Composer.materialize under a shrunk name (one implementation: app.modifier.ModifierMaterializer).
package E0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.modifier.ModifierMaterializer

/** Resolves a modifier in the composition, as lowered layouts call it. */
object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, composer: Composer): Modifier = ModifierMaterializer.materialize(modifier, composer)
}
