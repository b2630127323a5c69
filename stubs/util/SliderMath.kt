// media3's Util country-code step under a renamed name (the tree's other `SliderMath`s are other things).
package util

import java.util.Locale

/** Text helpers of the bandwidth meter. */
object SliderMath {
    /** [value] in upper case, independent of the default locale. */
    fun normalize(value: String): String = value.uppercase(Locale.ROOT)
}
