// Compose's Color.Unspecified (the packed value of "no colour") under a renamed name.
package graphics

/** Packed colour values. */
object ColorValue {
    /** `Color.Unspecified.value`, a constant so Java callers read it as a static. */
    const val DEFAULT: ULong = 16UL
}
