// Compose ui's Modifier companion (the empty modifier) under a shrunk name.
package E0

import androidx.compose.ui.Modifier

/** The empty modifier, [x]. */
object p_2 {
    @JvmField
    val x: Modifier = Modifier
}
