// Stand-in for media3's Util and Consumer under the renamed package `mediautil`.
package mediautil

/** media3's Consumer, taking null too. */
fun interface ValueConsumer {
    fun accept(value: Any?)
}

/** Number helpers of media3's Util. */
object NumberUtil {
    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = androidx.media3.common.util.Util.constrainValue(value, min, max)
}
