// Stand-in for Compose's Offset as a boxed value (x in the high 32 bits, y in the low) under the renamed package `geometry`.
package geometry

/** A position packed as two float halves. */
class OffsetBox(val packed: Long)
