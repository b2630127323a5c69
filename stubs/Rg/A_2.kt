// kotlinx-coroutines' top-level builders, delay, CompletableDeferred and job (BuildersKt/DelayKt/CoroutineScopeKt/JobKt) under a shrunk name, as compiled code calls them.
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

    /** `CompletableDeferred()`. */
    @JvmStatic
    fun b(): kotlinx.coroutines.CompletableDeferred<Any?> = kotlinx.coroutines.CompletableDeferred()

    /** `coroutineScope(block)`, [block] being a compiled suspend lambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun k(block: Any): Any? = kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

    /** `context.job`. */
    @JvmStatic
    fun s(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.Job = context[kotlinx.coroutines.Job]!!
}
