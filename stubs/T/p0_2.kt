// Compose foundation's TextFieldDelegateKt under a shrunk name: `b` is computeSizeForDefaultText (Kotlin-internal), its size packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T

import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

/** Text-field sizing. */
object p0_2 {
    /** The size of one line of default text in [style]: width in the high 32 bits, height in the low. */
    @JvmStatic
    fun b(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long =
        computeSizeForDefaultText(style, density, fontFamilyResolver).packedValue
}
