// Stand-in for a text field's state holder read by the merged suppliers and draw lambdas (renamed name).
package app.textlayout

/** Gives its current value; [cursorVisible] and [selectionVisible] are snapshot states of Boolean. */
interface Painter {
    fun current(): Any?

    val cursorVisible: Any?

    val selectionVisible: Any?
}
