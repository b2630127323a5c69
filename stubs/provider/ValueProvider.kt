// Stand-in for a value supplier under a renamed package.
package provider

/** Gives a value when asked. */
fun interface ValueProvider {
    fun provide(): Any?
}
