// Stand-in for Compose's TextFieldValue under a renamed name, as its defaults constructor builds it.
package app.input

/** A text field's value: its text, packed selection and packed composition range; equal when all are. */
data class InputValue(val text: String, val selection: Long, val composition: Long?) {
    /** The defaults constructor: each bit of [defaults] (0 selection, 1 composition) takes that default. */
    constructor(selection: Long, composition: Long?, defaults: Int) : this(
        "",
        if (defaults and 1 != 0) 0L else selection,
        if (defaults and 2 != 0) null else composition,
    )
}
