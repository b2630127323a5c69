// Stand-in for a painter-producing state holder read by the merged suppliers.
package app.textlayout

/** Gives its current value. */
fun interface Painter {
    fun current(): Any?
}
