// A shrunk Compose layout helper: the position of coordinates in the root.
package app.task

/** Layout coordinate helpers. */
object F_2 {
    @JvmStatic
    fun G(coordinates: d1.z_2): Long = coordinates.positionInRoot()
}
