/*
 * A single suspend-function class runs one of thirty bodies, chosen by the integer kind fixed at
 * construction, each working on the captured value, the target value and the receiver passed to
 * invoke. The bodies forward flows, hand configuration to a host, blink a text cursor, start
 * text-input sessions, run store migrations and writes, drain a message queue, tick an audio
 * player, and drive elevation, switch and sheet animations. The class holds no mutable state of
 * its own, so all shared state lives in the objects it is given. Kind 15 hands each received
 * message to another instance of this class.
 */
package app.compose.ui

import android.content.res.Configuration
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import app.flow.LambdaCollector
import app.flow.ScopedCollector
import app.flow.SnapshotReader
import app.frame.FrameAction
import app.frame.FrameCallback
import app.gestures.DragBlock
import app.gestures.DragInteraction
import app.host.ConfigurationHost
import app.input.CancellationAction
import app.input.DragHandler
import app.input.DragTracking
import app.input.IndicationNode
import app.input.InputSessionHandle
import app.input.LocalInputSettings
import app.input.TextInputOwner
import app.input.compositionParentOf
import app.input.currentLocalValue
import app.material.ElevationAnimator
import app.material.ElevationValues
import app.material.FadeState
import app.material.InteractionListCollector
import app.material.SheetDragState
import app.material.SwitchState
import app.material.ThumbAnimation
import app.queue.MessageQueue
import app.queue.ValueHolder
import app.store.MigrationApi
import app.store.MigrationRunner
import app.store.StoreEngine
import app.store.UpdateMessage
import app.store.WriteScope
import app.text.CursorBlinkState
import app.text.ForwardingCollector
import app.text.KeyEventSource
import app.text.NodeAction
import app.text.NodeCallback
import app.text.SelectionSource
import app.text.TextContextAction
import app.text.TextFieldInputNode
import app.text.TextInputSessions
import expo.modules.audio.BaseAudioPlayer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Several suspend blocks sharing one class; [kind] selects the block, [captured] and [target]
 * hold the values each block works on.
 */
@OptIn(ExperimentalComposeApi::class)
class SuspendDispatchLambda(
    private val captured: Any?,
    private val target: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves captured null, so it only fits kinds whose bodies read nothing but target and the
     * receiver.
     */
    constructor(kind: Int, target: Any?) : this(null, target, kind)

    /**
     * Fixes kind 20, where the block runs only if the classifier is non-null.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(classifier, block, 20)

    /**
     * Fixes kind 29, which no numbered branch matches, so it runs the sheet-drag body in the else
     * branch.
     */
    constructor(sheetState: SheetDragState, interaction: DragInteraction) : this(sheetState, interaction, 29)

    /**
     * Fixes kind 13, which calls the block with the message payload.
     */
    constructor(block: suspend (Any?) -> Any?, message: UpdateMessage) : this(block, message, 13)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Most bodies return Unit. Kinds 5, 8, 10, 13 and 20 return whatever their delegated call
        // returns.
        return when (kind) {
            0 -> {
                (target as FlowSource).emitAllTo(receiver as FlowCollector<Any?>)
                Unit
            }
            1 -> {
                (target as FlowCollector<Any?>).emit(receiver)
                Unit
            }
            2 -> {
                ConfigurationHost.applyValue(captured as ConfigurationHost, target as String, true)
                Unit
            }
            3 -> {
                val host = captured as ConfigurationHost
                (host.ready as Deferred<*>).await()
                host.callbacks.onConfigurationChanged(target as Configuration)
                Unit
            }
            4 -> {
                // Waits for the next frame before collecting.
                coroutineContext.monotonicFrameClock.withFrameNanos(FrameCallback(FrameAction(4), 2))
                // A null change source ends this body at once without collecting.
                val changes = (captured as SelectionSource).changes() ?: return Unit
                changes.collect(LambdaCollector(1, target))
            }
            5 -> (captured as KeyEventSource).collectInto(ForwardingCollector(target))
            6 -> {
                coroutineContext.monotonicFrameClock.withFrameNanos(FrameCallback(FrameAction(4), 2))
                (captured as SharedFlow<Any?>).collect(LambdaCollector(2, target))
            }
            7 -> {
                val cursor = target as CursorBlinkState
                val alpha = cursor.alpha
                (captured as Job?)?.cancelAndJoin()
                try {
                    alpha.floatValue = 1f
                    // A non-blinking cursor stays fully visible until the job is cancelled.
                    if (!cursor.blinking) {
                        awaitCancellation()
                    }
                    // Visible for 500 ms, then hidden for 500 ms and shown for 500 ms in turn, so
                    // each full blink cycle lasts one second.
                    delay(500L)
                    while (true) {
                        alpha.floatValue = 0f
                        delay(500L)
                        alpha.floatValue = 1f
                        delay(500L)
                    }
                } finally {
                    // Cancellation always lands here, so the cursor ends hidden once its job
                    // stops.
                    alpha.floatValue = 0f
                }
            }
            8 -> DragTracking.awaitDrags(captured as PointerInputScope, target as DragHandler)
            9 -> {
                val node = target as TextFieldInputNode
                // Only ordinals 17, 18 and 19 act. Any other action falls through and does
                // nothing.
                when ((captured as TextContextAction).ordinal) {
                    17 -> node.menu.copy(false)
                    18 -> node.menu.paste()
                    19 -> node.menu.cut()
                }
                Unit
            }
            10 -> {
                val node = target as TextFieldInputNode
                // Opens the platform session with the node's key events, layout state, IME options
                // built from its keyboard options and single-line flag, its action handler, its
                // focus events and the current input settings.
                TextInputSessions.start(
                    receiver as PlatformTextInputSession,
                    node.keyEvents,
                    node.layoutState,
                    node.keyboardOptions.toImeOptions(node.singleLine),
                    node::onImeActionPerformed,
                    NodeCallback(node, 12),
                    node.focusEvents,
                    currentLocalValue(node, LocalInputSettings),
                    NodeAction(node, 8),
                )
            }
            11 -> {
                // snapshotFlow emits again whenever a snapshot change alters what the reader
                // reads. The collector gets the receiver scope to launch work in.
                snapshotFlow(SnapshotReader(14, target)).collect(ScopedCollector(target, 6, receiver as CoroutineScope))
                Unit
            }
            12 -> {
                MigrationRunner.runMigrations(target as List<*>, receiver as MigrationApi)
                Unit
            }
            13 -> (captured as suspend (Any?) -> Any?).invoke((target as UpdateMessage).payload)
            14 -> {
                StoreEngine.handleWrite(target as StoreEngine, receiver as WriteScope)
                Unit
            }
            15 -> {
                val queue = target as MessageQueue
                // The pending count must be above zero before the first receive, otherwise check
                // throws IllegalStateException.
                check(((queue.remaining as ValueHolder).value as AtomicInteger).get() > 0)
                while (true) {
                    (queue.scope as CoroutineScope).coroutineContext.ensureActive()
                    val consumer = queue.consumer as SuspendDispatchLambda
                    // Suspends until a message arrives. A closed channel makes receive throw and
                    // ends the loop.
                    val value = (queue.channel as ReceiveChannel<Any?>).receive()
                    consumer(value)
                    // Stops once every pending message has been handled.
                    if (((queue.remaining as ValueHolder).value as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            16 -> {
                val collector = receiver as FlowCollector<Any?>
                // The first tick is emitted at once. Later ticks follow each delay, and the
                // interval is read again every round, so an interval of 100 gives ticks near 0,
                // 100 and 200 ms.
                collector.emit(Unit)
                while (true) {
                    delay((target as BaseAudioPlayer).updateInterval.toLong())
                    collector.emit(Unit)
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            17 -> {
                val owner = target as TextInputOwner
                // The coroutine never resumes, so only cancellation ends this body, and the
                // registered cancellation action then runs.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val service = owner.inputService
                    val platformInput = service.platformInput
                    platformInput.startInput()
                    val handle = InputSessionHandle(service, platformInput)
                    // The new handle is stored as the current session before the coroutine
                    // suspends.
                    service.currentSession.set(handle)
                    continuation.invokeOnCancellation(CancellationAction(receiver, 13, owner))
                }
            }
            // A StateFlow collection never completes on its own, so this body runs until it is
            // cancelled.
            18 -> (captured as StateFlow<Any?>).collect(LambdaCollector(6, target))
            19 -> {
                val recomposer = captured as Recomposer
                val view = target as View
                try {
                    // Suspends until the recomposer has finished. The finally block runs on
                    // cancellation too.
                    recomposer.join()
                } finally {
                    // The tag is cleared only while this recomposer is still the view's
                    // composition parent, so a recomposer installed later keeps its entry.
                    if (compositionParentOf(view) === recomposer) {
                        view.setTag(2131361892, null)
                    }
                }
                Unit
            }
            20 -> {
                val classifier = captured as TextClassifier?
                if (classifier != null) {
                    (target as suspend (TextClassifier) -> Any?).invoke(classifier)
                } else {
                    // A null classifier returns null and the block is never called.
                    null
                }
            }
            21 -> {
                val node = target as IndicationNode
                // The collector gets the node and the receiver scope.
                node.interactionSource.interactions.collect(ScopedCollector(node, 8, receiver as CoroutineScope))
                Unit
            }
            22 -> {
                val animatable = (captured as FadeState).animatable as Animatable<Float, AnimationVector1D>
                // Suspends until the fade reaches 0 or the job is cancelled.
                animatable.animateTo(0f, target as AnimationSpec<Float>)
                Unit
            }
            23 -> {
                val state = captured as SwitchState
                val spec = target as AnimationSpec<Float>
                val selection = state.anchorSelection
                // Animates only when the thumb is not already resting on the selected anchor.
                if ((selection.selectedIndex() != 0 ||
                        SwitchState.rounded(state.swipeProgress.offset.value) != SwitchState.rounded(state.startValue)) &&
                    (selection.selectedIndex() != 1 ||
                        SwitchState.rounded(state.swipeProgress.offset.value) != SwitchState.rounded(state.endValue))
                ) {
                    val destination = if (selection.selectedIndex() == 0) {
                        state.positionOf(state.startValue)
                    } else {
                        state.positionOf(state.endValue)
                    }
                    // The thumb moves under PreventUserInput priority with the destination
                    // computed above.
                    state.mutex.mutate(MutatePriority.PreventUserInput, ThumbAnimation(state, destination, spec, null, 0))
                }
                Unit
            }
            24 -> {
                val animator = captured as ElevationAnimator
                val values = target as ElevationValues
                // All four values are copied before the snap, so the snap uses the new set.
                animator.defaultValue = values.defaultValue
                animator.pressedValue = values.pressedValue
                animator.hoveredValue = values.hoveredValue
                animator.focusedValue = values.focusedValue
                animator.snapToTarget()
                Unit
            }
            25 -> {
                (captured as ElevationAnimator).animateFor(target as Interaction)
                Unit
            }
            26 -> {
                (captured as InteractionSource).interactions.collect(LambdaCollector(7, target))
                Unit
            }
            27 -> {
                (captured as InteractionSource).interactions.collect(LambdaCollector(8, target))
                Unit
            }
            28 -> {
                (captured as MutableInteractionSource).interactions.collect(InteractionListCollector(target, 3))
                Unit
            }
            else -> {
                val sheet = captured as SheetDragState
                val dragging = sheet.isDragging
                // The flag is set before the drag block starts and reset in finally, so a
                // cancelled or failed drag still leaves it false.
                dragging.value = true
                try {
                    // Runs the drag with UserInput priority under the sheet's drag mutex and waits
                    // for it to finish.
                    coroutineScope(DragBlock(MutatePriority.UserInput, sheet.dragMutex, target, sheet.dragScope, null))
                } finally {
                    dragging.value = false
                }
                Unit
            }
        }
    }
}
