/*
 * Draws a Material 3 slider for SliderProps and keeps the shown value in local Compose state, so
 * drags stay smooth while the props catch up. Each composition derives the allowed bounds from the
 * props, clamps the incoming value, and copies it into the shown value unless a drag is running.
 * User changes are clamped the same way and sent out through a dispatcher as a map with a value
 * key. The end of a drag sends an empty map.
 */
package app.ui.accessors

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.colors.ColorConversions
import app.events.EventDispatcher
import app.math.SliderMath
import app.util.SharedUtils
import ads.ComposeChildRenderer
import expo.modules.ui.SliderProps
import kotlin.math.max
import kotlin.math.min

/**
 * Compose slider for [SliderProps].
 *
 * - The value is clamped to [SliderProps.min] and [SliderProps.max], narrowed by the optional
 *   lower and upper limits.
 * - The "thumb" and "track" slot views are handed to the thumb and track of the Material 3 slider.
 * - A changed prop value replaces the shown value only while no drag is in progress.
 */
@Composable
fun ComposeChildRenderer.Slider(props: SliderProps) {
    val slotManager = functionHolder
    val onValueChange by remember { EventDispatcher(slotManager) }
    val onValueChangeFinished by remember { EventDispatcher(slotManager) }
    val interactionSource = remember { MutableInteractionSource() }

    // Missing limits fall back to the infinities, so they never narrow the range: min 0, max 100,
    // lowerLimit 20 and no upperLimit give bounds 20 and 100.
    val rawLower = props.min
    val rawUpper = props.max
    val lowerBound = max(rawLower, props.lowerLimit ?: Float.NEGATIVE_INFINITY)
    val upperBound = min(rawUpper, props.upperLimit ?: Float.POSITIVE_INFINITY)
    val rawValue = props.value
    // Seeded only on first composition; later prop changes reach it through the lastPropValue
    // check below.
    var sliderValue by remember { mutableFloatStateOf(SliderMath.clamp(rawValue, lowerBound, upperBound)) }
    var isDragging by remember { mutableStateOf(false) }
    val currentValue = SliderMath.clamp(rawValue, lowerBound, upperBound)
    val lastPropValue = remember { mutableFloatStateOf(currentValue) }
    // The check compares against the last clamped prop rather than the shown value, so an
    // unchanged prop never overwrites a value the user just picked. During a drag the new prop is
    // recorded but not shown.
    if (currentValue != lastPropValue.floatValue) {
        lastPropValue.floatValue = currentValue
        if (!isDragging) {
            sliderValue = currentValue
        }
    }

    val thumbNode = SharedUtils.findSlotView(slotManager, "thumb")
    val trackNode = SharedUtils.findSlotView(slotManager, "track")
    val colors = SliderDefaults.colors(
        thumbColor = ColorConversions.toComposeColor(props.colors.thumbColor),
        activeTrackColor = ColorConversions.toComposeColor(props.colors.activeTrackColor),
        inactiveTrackColor = ColorConversions.toComposeColor(props.colors.inactiveTrackColor),
        activeTickColor = ColorConversions.toComposeColor(props.colors.activeTickColor),
        inactiveTickColor = ColorConversions.toComposeColor(props.colors.inactiveTickColor),
    )
    // valueRange uses the raw min and max, so the track spans the full range while onValueChange
    // keeps the stored value inside the narrowed bounds.
    Slider(
        value = sliderValue,
        valueRange = props.min..props.max,
        steps = props.steps,
        enabled = props.enabled,
        modifier = ModifierRegistry.toModifier(props.modifiers, layoutScope, parentScope, nestedScope),
        onValueChange = { newValue ->
            isDragging = true
            val clamped = SliderMath.clamp(newValue, lowerBound, upperBound)
            sliderValue = clamped
            onValueChange(mapOf("value" to clamped))
        },
        onValueChangeFinished = {
            isDragging = false
            onValueChangeFinished(emptyMap<String, Any>())
        },
        colors = colors,
        interactionSource = interactionSource,
        thumb = {
            if (thumbNode != null) {
                // A slot view replaces the thumb entirely, so the colours and the enabled flag are
                // not applied to it.
                thumbNode.Content()
            } else {
                SliderDefaults.Thumb(interactionSource = interactionSource, colors = colors, enabled = props.enabled)
            }
        },
        track = { sliderState ->
            if (trackNode != null) {
                trackNode.Content()
            } else {
                SliderDefaults.Track(sliderState = sliderState, colors = colors, enabled = props.enabled)
            }
        },
    )
}
