// Stand-in for Compose's DrawTransform under the renamed package `transform`.
package transform

/** Transforms the canvas a draw goes to; [rotate] turns it about a packed pivot. */
fun interface DrawTransform {
    fun rotate(pivot: Long, degrees: Float)
}
