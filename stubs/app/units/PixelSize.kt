// Stand-in for Compose's IntSize under a renamed name: width and height in pixels packed as two ints (width high).
package app.units

/** A pixel size packed into a long. */
class PixelSize(@JvmField val packed: Long) {
    val width: Int get() = (packed ushr 32).toInt()
    val height: Int get() = packed.toInt()
    val packedValue: Long get() = packed
}
