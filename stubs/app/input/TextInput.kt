// Stand-in for Compose ui's text-input session pieces and composition-local reads (internal or private there, renamed package).
package app.input

import android.view.View
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.compositionContext
import app.flow.ScopedHandler
import app.material.InteractionListCollector
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/** The view configuration's composition local under a renamed name. */
val LocalInputSettings: CompositionLocal<ViewConfiguration> get() = LocalViewConfiguration

/** The value of [local] where [node] sits. */
fun <T> currentLocalValue(node: Any, local: CompositionLocal<T>): T =
    (node as CompositionLocalConsumerModifierNode).currentValueOf(local)

/** The composition parent set on [view], if any. */
fun compositionParentOf(view: View): CompositionContext? = view.compositionContext

/** The platform side of text input: starts and stops the keyboard. */
interface PlatformInput {
    fun startInput()

    fun stopInput()
}

/** A text-input service: its platform input and the session open on it, if any. */
class InputService(val platformInput: PlatformInput) {
    val currentSession = AtomicReference<InputSessionHandle?>(null)
}

/** A session on [service]'s [platformInput]. */
class InputSessionHandle(val service: InputService, val platformInput: PlatformInput)

/** Owns a text-input service. */
class TextInputOwner(val inputService: InputService)

/** On cancellation, closes [owner]'s current session and stops its platform input. */
class CancellationAction(val receiver: Any?, val kind: Int, val owner: TextInputOwner) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val service = owner.inputService
        if (service.currentSession.getAndSet(null) != null) service.platformInput.stopInput()
    }
}

/** What a text drag tells: start at a position, move by a delta, stop, cancel. */
interface DragHandler {
    fun onStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onStop()

    fun onCancel()
}

/** Runs drag detection on a pointer-input scope and reports it to a [DragHandler]. */
object DragTracking {
    suspend fun awaitDrags(scope: PointerInputScope, handler: DragHandler) = scope.detectDragGestures(
        onDragStart = handler::onStart,
        onDragEnd = handler::onStop,
        onDragCancel = handler::onCancel,
    ) { _, delta -> handler.onDrag(delta) }
}

/** A node that shows an indication for the interactions of [interactionSource] in progress, kept in [shown]. */
class IndicationNode(val interactionSource: InteractionSource) : ScopedHandler {
    val shown = mutableListOf<Interaction>()

    override suspend fun handle(value: Any?, scope: CoroutineScope) = InteractionListCollector(shown, 3).emit(value as Interaction)
}
