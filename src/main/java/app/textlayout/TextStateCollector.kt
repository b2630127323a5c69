package app.textlayout

import androidx.compose.runtime.a0_2
import app.tasks.TaskSource
import common.ReleaseAction
import geometry.PackedOffset
import interaction.InteractionTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import press.PressAction

// Launches a press action, waits for the source's result and then launches
// a release action with that result.
class TextStateCollector(
  val scope: CoroutineScope,
  val stateHolder: a0_2,
  val callback: InteractionTarget,
) : suspend (TaskSource, PackedOffset) -> Unit {

  override suspend fun invoke(taskSource: TaskSource, offset: PackedOffset) {
    scope.launch(block = PressAction(stateHolder, offset.packedValue, callback, null, 2))
    // The release action starts only after this returns and receives its result; the press action
    // was launched earlier and may still be running.
    val isActive = taskSource.tryAwaitRelease()
    scope.launch(block = ReleaseAction(stateHolder, isActive, callback, null))
  }
}
