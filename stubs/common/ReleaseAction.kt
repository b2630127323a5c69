// Stand-in for a merged coroutine body class: a text field's press end.
package common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.a0_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Ends the press kept in [state]: a release when [released], else a cancel; then clears [state]. */
class ReleaseAction(
    private val state: a0_2,
    private val released: Boolean,
    private val source: MutableInteractionSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (state.value as PressInteraction.Press?)?.let { old ->
            source.emit(if (released) PressInteraction.Release(old) else PressInteraction.Cancel(old))
            state.value = null
        }
    }
}
