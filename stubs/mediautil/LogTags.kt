// media3's Util under another renamed name.
package mediautil

/** Integer helpers. */
object LogTags {
    /** [numerator] / [denominator] rounded up (`Util.ceilDivide`). */
    @JvmStatic
    fun divide(numerator: Int, denominator: Int): Int = androidx.media3.common.util.Util.ceilDivide(numerator, denominator)
}
