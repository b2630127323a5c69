// kotlinx-coroutines' top-level builders and delay (BuildersKt/DelayKt) under a shrunk name, as compiled code calls them.
package Rg

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** The coroutine helpers called with an explicit continuation. */
object A_2 {
    /** `CoroutineScope(context)`. */
    @JvmStatic
    fun c(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    private val delayBlock: suspend (Long) -> Unit = { delay(it) }

    /** `delay(timeMillis)`: suspends, or returns Unit at once for a non-positive time. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(timeMillis: Long, continuation: Continuation<*>): Any? =
        (delayBlock as (Long, Continuation<*>) -> Any?).invoke(timeMillis, continuation)
}
