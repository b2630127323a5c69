package app.textlayout

import androidx.compose.runtime.a0_2
import common.ReleaseAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import press.PressAction
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.interaction.MutableInteractionSource

// Launches a press action, waits for the source's result and then launches
// a release action with that result.
class TextStateCollector(
  val scope: CoroutineScope,
  val stateHolder: a0_2,
  val callback: MutableInteractionSource,
) : suspend (PressGestureScope, Offset) -> Unit {

  override suspend fun invoke(taskSource: PressGestureScope, offset: Offset) {
    scope.launch(block = PressAction(stateHolder, offset.packedValue, callback, null, 2))
    // The release action starts only after this returns and receives its result; the press action
    // was launched earlier and may still be running.
    val isActive = taskSource.tryAwaitRelease()
    scope.launch(block = ReleaseAction(stateHolder, isActive, callback, null))
  }
}
