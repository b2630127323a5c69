// Stand-in for a converter of layout bounds to a packed pixel size (Compose ui) under a renamed name.
package conversion

import measure.LayoutBounds

/** Converts bounds to a packed size (width in the high 32 bits). */
fun interface SizeConverter {
    fun convert(bounds: LayoutBounds): Long
}
