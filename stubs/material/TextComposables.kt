// material3's Text, compiled form with its unused parameters shrunk away (material3 isn't built here): draws the text with foundation's BasicText.
package material

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The text composable lowered code calls. */
object TextComposables {
    /**
     * Draws [text] in [modifier] and [style] through [composer]; a set bit of [defaults] (bit 1 the
     * modifier, bit 11 the style) means the argument was left out. Colour, sizes and lines take
     * BasicText's defaults.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val m = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        val s = if (defaults and 0x800 != 0 || style == null) TextStyle.Default else style
        val content: @Composable () -> Unit = { BasicText(text, m, s) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
