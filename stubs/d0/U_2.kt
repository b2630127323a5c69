// Stand-in for a shrunk Compose text-field node: its field state and the listener of its text.
package d0

/** A text field's node: [U] is its state, [a0] gets the text and selection forwarded. */
class U_2(val U: FieldState, var a0: TextSink?) {
    /** The field's text state: [a] holds the value, [t] whether the overlay is up to date. */
    class FieldState(val a: ValueHolder) {
        val t = kotlinx.coroutines.flow.MutableStateFlow(false)
        var updates = 0
            private set

        fun z() {
            updates++
        }
    }

    /** Holds the current value. */
    class ValueHolder(var value: FieldValue) {
        fun d(): FieldValue = value
    }

    /** Text [C] with selection [D]. */
    class FieldValue(val C: CharSequence, val D: Long)

    fun interface TextSink {
        fun c(text: CharSequence, selection: Long)
    }
}
