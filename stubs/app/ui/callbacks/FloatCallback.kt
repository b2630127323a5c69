// Stand-in for a float-taking callback (renamed package).
package app.ui.callbacks

/** Called with a float. */
fun interface FloatCallback {
    fun invoke(value: Float)
}
