// Stand-in for a shared empty value of node reads (renamed package).
package core

/** The value a detached node gives. */
object Defaults {
    @JvmField
    val EMPTY: Any = Any()
}
