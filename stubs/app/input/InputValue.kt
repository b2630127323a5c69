// Stand-in for an input value compared before a change callback runs (renamed package).
package app.input

/** A value, equal to another of the same [value]. */
data class InputValue(val value: Any?)
