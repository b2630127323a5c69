/*
 * Value pair of a group number and an optional data offset within it.
 */
package cybenex

data class ObjectLocation(
    val group: Int,
    val dataOffset: Int?,
)
