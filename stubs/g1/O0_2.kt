// Stand-in for a shrunk material3 change handler that a toggle's semantics action calls.
package g1

/** Called with the new checked state. */
fun interface O0_2 {
    fun invoke(checked: Boolean): Any?
}
