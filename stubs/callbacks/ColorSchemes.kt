// material3's colour-scheme reads (the internal ColorSchemeKeyTokens lookup and contentColorFor) under a renamed name.
package callbacks

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import tokens.ColorToken

/** Colours of the current theme, packed, read with the caller's composer. */
object ColorSchemes {
    /** The theme's colour for [token]. */
    @JvmStatic
    fun colorFor(token: ColorToken, composer: Any): Long = read(composer) {
        when (token) {
            ColorToken.BADGE_CONTAINER -> MaterialTheme.colorScheme.error
        }
    }

    /** The theme's content colour on the packed [background]. */
    @JvmStatic
    fun contentColorFor(background: Long, composer: Any): Long = read(composer) { contentColorFor(Color(background.toULong())) }

    @Suppress("UNCHECKED_CAST")
    private fun read(composer: Any, color: @Composable () -> Color): Long {
        var packed = 0L
        val body: @Composable () -> Unit = { packed = color().value.toLong() }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return packed
    }
}
