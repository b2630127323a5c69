// Stand-in for a Compose toggle's holder: its current flag and the change callback.
package app.style

/** A [flag] and what to call with a new value. */
class StateChangeHolder(@JvmField var flag: Boolean, private val onChanged: (Boolean) -> Unit) {
    fun onChange(value: Boolean) = onChanged(value)
}
