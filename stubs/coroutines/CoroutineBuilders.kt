// Stand-in for kotlinx-coroutines' launch and exception handler under the renamed package `coroutines`.
package coroutines

/** `launch` with its defaults mask: the tree's builders. */
typealias CoroutineBuilders = app.coroutines.Builders

/** Handles an uncaught coroutine failure. */
fun interface ErrorHandler {
    fun handle(throwable: Throwable)
}
