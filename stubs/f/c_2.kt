// Stand-in for a shrunk holder whose static `a` a provider reads (its content isn't in the tree).
package f

/** Holds the value `a`; nothing here says what it is. */
object c_2 {
    @JvmField
    val a: Any? = null
}
