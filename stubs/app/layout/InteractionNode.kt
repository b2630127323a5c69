// Stand-in for Compose foundation's focusable/hoverable interaction node and its emit lambdas, under renamed names.
package app.layout

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import subscription.emptyMetadata
import subscription.isFull
import subscription.setByte

/** Tracks key presses by key code and the current press; when focus goes, their presses are cancelled. */
class InteractionNode(val interactionSource: MutableInteractionSource?, private val scope: CoroutineScope) {
    val keyPressInteractions = KeyPressMap()
    var pressInteraction: PressInteraction.Press? = null
    var initialized = false
    var focusLost = 0

    fun coroutineScope(): CoroutineScope = scope

    fun initializeInteractions() {
        initialized = true
    }

    fun onFocusLost() {
        focusLost++
    }
}

/** Cancels [press] on the node's interaction source (kind 0 a key press, 1 the pointer press). */
class InteractionEmitter(
    val node: InteractionNode,
    val press: PressInteraction.Press,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.interactionSource?.emit(PressInteraction.Cancel(press))
    }
}

/** Asks [responder] to bring [bounds] of [node] into view. */
class RelocationTask(
    val node: scroll.RequestNode,
    val packedSize: Long,
    val responder: relocation.Responder,
    val bounds: () -> Any?,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        responder.bringChildIntoView(node, bounds)
    }
}

/**
 * Presses by key code in a scatter-map layout: [metadata] holds one byte per slot, eight to a long,
 * below 0x80 when the slot is taken, 0x80 when empty, 0xFF after the last slot.
 */
class KeyPressMap {
    private var keys = LongArray(7)
    var values = arrayOfNulls<Any?>(7)
    var metadata = emptyMetadata(7)

    operator fun set(key: Long, press: PressInteraction.Press) {
        var slot = (0 until values.size).firstOrNull { metadata.isFull(it) && keys[it] == key }
            ?: (0 until values.size).firstOrNull { !metadata.isFull(it) }
        if (slot == null) {
            grow()
            slot = (0 until values.size).first { !metadata.isFull(it) }
        }
        keys[slot] = key
        values[slot] = press
        metadata.setByte(slot, 0L)
    }

    operator fun get(key: Long): PressInteraction.Press? =
        (0 until values.size).firstOrNull { metadata.isFull(it) && keys[it] == key }?.let { values[it] as PressInteraction.Press }

    fun clear() {
        values.fill(null)
        metadata = emptyMetadata(values.size)
    }

    private fun grow() {
        val oldKeys = keys
        val oldValues = values
        val taken = (0 until oldValues.size).filter { metadata.isFull(it) }
        keys = LongArray(oldValues.size * 2 + 1)
        values = arrayOfNulls(keys.size)
        metadata = emptyMetadata(keys.size)
        for (slot in taken) set(oldKeys[slot], oldValues[slot] as PressInteraction.Press)
    }
}
