// Compose foundation's legacy text-field state pieces that the selection magnifier reads (shrunk names).
package d0

/** The text field's value: [C] the text, [D] the packed selection. */
class TextValue(@JvmField val C: CharSequence, @JvmField val D: Long)

/** The text field state holding the current value. */
fun interface o0_2 {
    fun d(): TextValue
}

/** A laid-out paragraph: [d] the line of an offset, [f] a line's top, [b] its bottom. */
interface MultiParagraph {
    fun d(offset: Int): Int

    fun f(line: Int): Float

    fun b(line: Int): Float
}

/** A text layout result: [b] its paragraphs, [f] and [g] a line's left and right edges. */
abstract class LayoutResult(@JvmField val b: MultiParagraph) {
    abstract fun f(line: Int): Float

    abstract fun g(line: Int): Float
}

/** The legacy text field state: [c] the layout, [e] the inner coordinates, [d] the decoration box's. */
abstract class l0_2(@JvmField val d: Any) {
    abstract fun c(): LayoutResult?

    abstract fun e(): d1.z_2?
}

/** Packed offset arithmetic. */
object E_2 {
    /** The sum of two packed offsets. */
    @JvmStatic
    fun j(a: Long, b: Long): Long = K0.b_2.pack(K0.b_2.x(a) + K0.b_2.x(b), K0.b_2.y(a) + K0.b_2.y(b))
}
