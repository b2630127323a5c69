// Stand-in for merged flow collectors and a snapshot read of Compose code (renamed package).
package app.flow

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Hands each value to [target], a function of the value; [kind] names the merged job. */
class LambdaCollector(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }
}

/** Takes each collected value with the scope it was collected in. */
fun interface ScopedHandler {
    suspend fun handle(value: Any?, scope: CoroutineScope)
}

/** Hands each value with the collecting [scope] to [target], a [ScopedHandler]. */
class ScopedCollector(val target: Any?, val kind: Int, val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = (target as ScopedHandler).handle(value, scope)
}

/** Reads the snapshot state [target] for snapshotFlow. */
class SnapshotReader(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? = (target as State<*>).value
}
