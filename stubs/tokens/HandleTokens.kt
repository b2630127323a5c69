// Stand-in for material3's sheet drag-handle tokens under a renamed name.
package tokens

import androidx.compose.ui.unit.dp

/** The drag handle's size. */
object HandleTokens {
    val handleWidth = 32.dp
}
