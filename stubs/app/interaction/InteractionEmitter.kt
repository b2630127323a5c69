// Stand-in for Compose foundation's MutableInteractionSource as completion handlers use it (tryEmit) under a renamed name.
package app.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

/** Emits interactions to [source] without suspending. */
class InteractionEmitter(val source: MutableInteractionSource = MutableInteractionSource()) {
    fun emit(interaction: Interaction) {
        source.tryEmit(interaction)
    }
}
