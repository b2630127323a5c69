package app.ui.accessors

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import statecoroutines.ModifierCoroutine
import statecoroutines.StateCoroutine
import app.ui.callbacks.StateHolder

// Runs a state block in the context of the given scope; kind 0 and 1 select the block
class ScopeLaunchSuspend(
  private val scope: CoroutineScope,
  private val target: StateHolder,
  private val kind: Int,
) : suspend (Unit) -> Unit {

  /**
   * Any kind but 0 runs ModifierCoroutine. A CancellationException from either block is swallowed
   * so invoke returns normally; other exceptions propagate.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(p1: Unit) {
    when (kind) {
      0 -> {
        try {
          // Runs in the scope's context, so the block follows that scope's dispatcher and job.
          withContext(scope.coroutineContext, StateCoroutine(target, null, 2) as suspend CoroutineScope.() -> Any?)
        } catch (e: CancellationException) {
          // cancellation is ignored
        }
      }
      else -> {
        try {
          withContext(scope.coroutineContext, ModifierCoroutine(target, null, 1) as suspend CoroutineScope.() -> Any?)
        } catch (e: CancellationException) {
          // cancellation is ignored
        }
      }
    }
  }
}
