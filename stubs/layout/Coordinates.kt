// Stand-in for Compose's LayoutCoordinates under the renamed package `layout`.
package layout

/** A laid-out node's coordinates; [toWindow] maps a packed local offset to the window. */
fun interface Coordinates {
    fun toWindow(local: Long): Long
}
