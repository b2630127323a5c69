// media3-common's empty cue group under a renamed name.
package mediatext

/** The empty cue group at time zero. */
object CueSet {
    @JvmField
    val DEFAULT: androidx.media3.common.text.CueGroup = androidx.media3.common.text.CueGroup.EMPTY_TIME_ZERO
}
