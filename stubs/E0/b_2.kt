// Compose ui's Alignment companion under a shrunk name. `E` is `Alignment.Center`: @expo/ui's Badge content box centres it (`contentAlignment = Alignment.Center`).
package E0

import androidx.compose.ui.Alignment

/** The box alignments lowered code reads. */
object b_2 {
    @JvmField
    val E: Alignment = Alignment.Center
}
