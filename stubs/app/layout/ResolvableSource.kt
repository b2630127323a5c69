// Stand-in for a Compose state under a renamed name whose saver hands its state over through save().
package app.layout

/** A state that yields its saveable value. */
fun interface ResolvableSource {
    fun save(): Any?
}
