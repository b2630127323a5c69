// Stand-in for Compose foundation's TextFieldCharSequence (text with its selection and composition) under a renamed name.
package buffer

import textmodel.TextSpan

/**
 * An immutable text-field text: [chars] with the packed [selection] and the optional
 * [composition]. The three trailing values are kept as given; [defaults] is the compiler's mask
 * of the arguments left to their defaults.
 */
class TextSnapshot(
    @JvmField val chars: CharSequence,
    @JvmField val selection: Long,
    @JvmField val composition: TextSpan?,
    @JvmField val highlight: Any?,
    @JvmField val outputTransformation: Any?,
    @JvmField val composingAnnotations: Any?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) : CharSequence {
    override val length: Int get() = chars.length

    override fun get(index: Int): Char = chars[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = chars.subSequence(startIndex, endIndex)

    override fun toString(): String = chars.toString()
}
