// Stand-in for androidx.core's Insets under a renamed name (platform conversions).
package geometry

import androidx.core.graphics.Insets

/** Left, top, right and bottom insets, convertible to and from the platform's. */
class InsetValues private constructor(private val insets: Insets) {
    val left get() = insets.left
    val top get() = insets.top
    val right get() = insets.right
    val bottom get() = insets.bottom

    fun toPlatform(): android.graphics.Insets = insets.toPlatformInsets()

    companion object {
        @JvmStatic
        fun fromPlatform(insets: android.graphics.Insets) = InsetValues(Insets.toCompatInsets(insets))

        @JvmStatic
        fun of(left: Int, top: Int, right: Int, bottom: Int) = InsetValues(Insets.of(left, top, right, bottom))
    }
}
