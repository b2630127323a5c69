// Stand-in for a shrunk holder whose static `a` a provider reads (its content isn't in the tree).
package a0

/** Holds the value `a`; nothing here says what it is. */
object g_2 {
    @JvmField
    val a: Any? = null
}
