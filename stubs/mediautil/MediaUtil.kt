// Stand-in for media3's Util under the renamed package `mediautil`.
package mediautil

/** Number helpers of media3's Util. */
object NumberUtil {
    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = androidx.media3.common.util.Util.constrainValue(value, min, max)
}
