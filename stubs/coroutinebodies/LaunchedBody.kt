// Stand-in for Kotlin's SuspendLambda as the launched coroutine bodies of Compose's pointer and indication nodes extend it (their bodies are not in the tree).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutinebodies

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A `suspend CoroutineScope.() -> Unit` body (of [kind]) launched by a node over [captured]. The
 * library's body is not in the tree, so this one returns at once.
 */
open class LaunchedBody(completion: Continuation<Any?>?, private val kind: Int, private vararg val captured: Any?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LaunchedBody(completion as Continuation<Any?>, kind, *captured) as Continuation<Unit>

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as LaunchedBody).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return Unit
    }
}
