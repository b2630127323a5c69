// Stand-in for a Compose node holding a measured size state and the geometry that outlines it.
package app.style

import androidx.compose.runtime.mutableStateOf

/** The measured size (unspecified until measured) and the [geometry] that turns it into an outline. */
class SizeCalculator(@JvmField val geometry: Geometry) {
    @JvmField
    val sizeState = mutableStateOf(PackedSize(PackedSize.UNSPECIFIED))

    /** A size packed as width and height float bits. */
    class PackedSize(@JvmField val packedValue: Long) {
        val width get() = Float.fromBits((packedValue ushr 32).toInt())
        val height get() = Float.fromBits(packedValue.toInt())

        fun isEmpty() = width <= 0f || height <= 0f

        companion object {
            const val UNSPECIFIED = 9205357640488583168L
        }
    }

    /** Turns a size into an outline. */
    fun interface Geometry {
        fun fromSize(size: PackedSize): Any?
    }
}
