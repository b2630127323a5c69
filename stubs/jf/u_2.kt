// Stand-in for the shrunk name of Kotlin's EmptyList; `x` is its single instance.
package jf

object u_2 {
    @JvmField
    val x: List<Nothing> = emptyList()
}
