// react-native-worklets' runner (npm only): no worklet runtime here, so the run ends at once.
package worklets

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs [holder]'s worklet as a coroutine body; with no worklet runtime, it returns at once. */
class WorkletRunner(private val holder: Any?, private val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
