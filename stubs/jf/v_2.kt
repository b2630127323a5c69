// Stand-in for the shrunk `jf.v_2`, of which the empty map `x` (Kotlin's EmptyMap) is used.
package jf

/** Holds the empty map. */
object v_2 {
    @JvmField val x: Map<Any?, Nothing> = emptyMap()
}
