// Stand-in for a renamed kotlin-reflect name with its string form.
package app.names

/** A name that gives its string form. */
fun interface HasParameters {
    fun asString(): String
}
