// Stand-in for Compose material's elevation, fade, sheet-drag and switch-thumb state holders (internal there, renamed package).
package app.material

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

/** The elevations of a component at rest, pressed, hovered and focused. */
class ElevationValues(val defaultValue: Dp, val pressedValue: Dp, val hoveredValue: Dp, val focusedValue: Dp)

/** Animates a component's elevation to the one of its last interaction. */
class ElevationAnimator(
    var defaultValue: Dp,
    var pressedValue: Dp,
    var hoveredValue: Dp,
    var focusedValue: Dp,
) {
    val animatable = Animatable(defaultValue, Dp.VectorConverter)
    private var last: Interaction? = null

    private fun target(interaction: Interaction?) = when (interaction) {
        is PressInteraction.Press -> pressedValue
        is HoverInteraction.Enter -> hoveredValue
        is FocusInteraction.Focus -> focusedValue
        else -> defaultValue
    }

    /** Jumps to the elevation of the last interaction. */
    suspend fun snapToTarget() = animatable.snapTo(target(last))

    /** Animates to the elevation of [interaction]. */
    suspend fun animateFor(interaction: Interaction) {
        last = interaction
        animatable.animateTo(target(interaction))
    }
}

/** A fading element's alpha. */
class FadeState(initial: Float = 1f) {
    val animatable = Animatable(initial)
}

/** Keeps [target], a list of the interactions in progress: adds each start, removes it at its end. */
class InteractionListCollector(val target: Any?, val kind: Int) : FlowCollector<Interaction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Interaction) {
        val list = target as MutableList<Interaction>
        when (value) {
            is PressInteraction.Release -> list.remove(value.press)
            is PressInteraction.Cancel -> list.remove(value.press)
            is HoverInteraction.Exit -> list.remove(value.enter)
            is FocusInteraction.Unfocus -> list.remove(value.focus)
            is DragInteraction.Stop -> list.remove(value.start)
            is DragInteraction.Cancel -> list.remove(value.start)
            else -> list.add(value)
        }
    }
}

/** A draggable sheet: whether it is being dragged, the mutex its drags take and the scope they run on. */
class SheetDragState(val dragScope: Any?) {
    val isDragging: MutableState<Boolean> = mutableStateOf(false)
    val dragMutex = MutatorMutex()
}

/** Which anchor a switch has selected: 0 the start one, 1 the end one. */
class AnchorSelection(var selected: Int) {
    fun selectedIndex() = selected
}

/** The thumb's offset along the track. */
class SwipeProgress(val offset: Animatable<Float, AnimationVector1D>)

/** A switch thumb between [startValue] and [endValue]: its selected anchor, offset and move mutex. */
class SwitchState(val startValue: Float, val endValue: Float, selected: Int, offset: Float) {
    val anchorSelection = AnchorSelection(selected)
    val swipeProgress = SwipeProgress(Animatable(offset))
    val mutex = MutatorMutex()

    /** Where [value] lies on the track, kept between the two anchors. */
    fun positionOf(value: Float) = value.coerceIn(minOf(startValue, endValue), maxOf(startValue, endValue))

    companion object {
        /** The whole pixel of an offset, for comparing resting places. */
        fun rounded(value: Float) = value.roundToInt()
    }
}

/** Moves [state]'s thumb to [destination] with [spec]. */
class ThumbAnimation(
    val state: SwitchState,
    val destination: Float,
    val spec: AnimationSpec<Float>,
    completion: Continuation<*>?,
    label: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.swipeProgress.offset.animateTo(destination, spec)
    }
}
