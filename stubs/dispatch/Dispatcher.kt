// Stand-in for a deferred-dispatch target under a renamed package.
package dispatch

/** Something that dispatches what it holds when asked. */
fun interface Dispatcher {
    fun dispatch()
}
