// Stand-ins for two @expo/ui (npm only) suspend lambdas run against a sheet state; their bodies aren't in the tree, so they do nothing.
package statecoroutines

import app.ui.callbacks.StateHolder
import kotlinx.coroutines.CoroutineScope

/** A suspend block on [target]'s state (completion and arity as a suspend lambda takes them). */
class StateCoroutine(val target: StateHolder, val completion: Any?, val arity: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

/** A suspend block on [target]'s modifier state (completion and arity as a suspend lambda takes them). */
class ModifierCoroutine(val target: StateHolder, val completion: Any?, val arity: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
