// Stand-in for the shrunk name of Compose foundation's MouseWheelScrollDelta (private): one wheel delta.
package G

/** A delta [a] (x and y float bits packed), its time [b] and whether it applies at once [c]. */
class F1_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean) {
    /** This delta and [other] summed, at the later time; applied at once if either is. */
    fun a(other: F1_2): F1_2 {
        val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((other.a shr 32).toInt())
        val y = Float.fromBits(a.toInt()) + Float.fromBits(other.a.toInt())
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        return F1_2(packed, maxOf(b, other.b), c || other.c)
    }
}
