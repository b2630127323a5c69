// Stand-in for Compose's TextRange equality (on the packed range) under a renamed name.
package text

import androidx.compose.ui.text.TextRange

object TextRanges {
    @JvmStatic
    fun isSame(a: TextRange, b: TextRange): Boolean = a == b
}
