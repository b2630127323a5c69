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

/** Hands each value with the collecting [scope] to [target], a function of both. */
class ScopedCollector(val target: Any?, val kind: Int, val scope: CoroutineScope) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (target as (CoroutineScope, Any?) -> Any?).invoke(scope, value)
    }
}

/** Reads the snapshot state [target] for snapshotFlow. */
class SnapshotReader(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? = (target as State<*>).value
}
