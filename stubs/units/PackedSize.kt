// Stand-in for Compose's IntSize as a boxed value (width in the high 32 bits) under the renamed package `units`.
package units

/** A size packed as two int halves. */
class PackedSize(val packed: Long) {
    val packedValue: Long get() = packed
}
