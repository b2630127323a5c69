// Compose's LayoutCoordinates under a shrunk name.
package d1

/** Coordinates of a laid-out node: [o] whether attached, [F] maps an offset from [source] into these. */
interface z_2 {
    fun o(): Boolean

    fun F(source: z_2, offset: Long): Long

    /** This node's origin in the root's coordinates. */
    fun positionInRoot(): Long
}
