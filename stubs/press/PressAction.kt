// Stand-in for a merged coroutine body class known by its kind 2: a text field's press start.
package press

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.a0_2
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 2 cancels a press left over in [state], then emits a press at [offset] and keeps it in [state]. */
class PressAction(
    private val state: a0_2,
    private val offset: Long,
    private val source: MutableInteractionSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 2) { "Unknown press kind $kind" }
        (state.value as PressInteraction.Press?)?.let { old ->
            source.emit(PressInteraction.Cancel(old))
            state.value = null
        }
        val press = PressInteraction.Press(Offset(offset))
        source.emit(press)
        state.value = press
    }
}
