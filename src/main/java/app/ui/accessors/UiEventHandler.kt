/*
 * Turns a one-argument callback into typed event dispatch. Each instance holds a renderer, a
 * target and a case index. When invoked, it casts the received value to the event type chosen by
 * the index and passes it with the target to dispatchEvent. Because the class implements (Any) ->
 * Unit, an instance can be handed to any API that expects such a function.
 */
package app.ui.accessors

import ads.ComposeChildRenderer
import androidx.media3.session.legacy.p_2
import expo.modules.ui.CheckedChangeEvent
import expo.modules.ui.ChipPressedEvent
import expo.modules.ui.DatePickerResult
import expo.modules.ui.DateRangePickerResult
import expo.modules.ui.GenericEventPayload1
import expo.modules.ui.HorizontalPagerCurrentPageChangeEvent
import expo.modules.ui.HorizontalPagerDragInteractionEvent
import expo.modules.ui.HorizontalPagerPageScrollEvent
import expo.modules.ui.HorizontalPagerScrollInProgressChangeEvent
import expo.modules.ui.HorizontalPagerSettledPageChangeEvent
import expo.modules.ui.ToggleButtonValueChangeEvent
import expo.modules.ui.button.ButtonPressedEvent

/** Forwards a callback value to [handler] as the event selected by [caseIndex]. */
public class UiEventHandler(
  val handler: ComposeChildRenderer,
  val target: p_2,
  val caseIndex: Int
) : (Any) -> Unit {
  /**
   * The value is non-null, and a value of the wrong class for the current case throws
   * ClassCastException before anything is dispatched.
   */
  override fun invoke(value: Any) {
    // The index chooses only the cast. Kotlin picks the dispatchEvent overload at compile time
    // from that static type, so indices 3 to 11 all reach the same ButtonPressedEvent overload.
    when (caseIndex) {
      0 -> handler.dispatchEvent(target, value as GenericEventPayload1)
      // Cases 1 and 2 wrap a raw Boolean, while the others forward the value unchanged. For
      // example, invoke(true) with caseIndex 1 dispatches CheckedChangeEvent(true).
      1 -> handler.dispatchEvent(target, CheckedChangeEvent(value as Boolean))
      2 -> handler.dispatchEvent(target, CheckedChangeEvent(value as Boolean))
      3 -> handler.dispatchEvent(target, value as ButtonPressedEvent)
      4 -> handler.dispatchEvent(target, value as ButtonPressedEvent)
      5 -> handler.dispatchEvent(target, value as ButtonPressedEvent)
      6 -> handler.dispatchEvent(target, value as ButtonPressedEvent)
      7 -> handler.dispatchEvent(target, value as ButtonPressedEvent)
      8 -> handler.dispatchEvent(target, value as ButtonPressedEvent)
      9 -> handler.dispatchEvent(target, value as ButtonPressedEvent)
      10 -> handler.dispatchEvent(target, value as ButtonPressedEvent)
      11 -> handler.dispatchEvent(target, value as ButtonPressedEvent)
      12 -> handler.dispatchEvent(target, value as DatePickerResult)
      13 -> handler.dispatchEvent(target, value as DateRangePickerResult)
      14 -> handler.dispatchEvent(target, value as DatePickerResult)
      15 -> handler.dispatchEvent(target, value as DateRangePickerResult)
      16 -> handler.dispatchEvent(target, value as DatePickerResult)
      17 -> handler.dispatchEvent(target, value as GenericEventPayload1)
      18 -> handler.dispatchEvent(target, value as GenericEventPayload1)
      // Cases 19 to 23 each carry a different pager event type, so their casts must match what the
      // pager callback actually sends.
      19 ->
        handler.dispatchEvent(
          target,
          value as HorizontalPagerCurrentPageChangeEvent
        )
      20 ->
        handler.dispatchEvent(
          target,
          value as HorizontalPagerSettledPageChangeEvent
        )
      21 ->
        handler.dispatchEvent(target, value as HorizontalPagerPageScrollEvent)
      22 ->
        handler.dispatchEvent(
          target,
          value as HorizontalPagerScrollInProgressChangeEvent
        )
      23 ->
        handler.dispatchEvent(
          target,
          value as HorizontalPagerDragInteractionEvent
        )
      // Cases 24 to 27 all forward a ChipPressedEvent.
      24 -> handler.dispatchEvent(target, value as ChipPressedEvent)
      25 -> handler.dispatchEvent(target, value as ChipPressedEvent)
      26 -> handler.dispatchEvent(target, value as ChipPressedEvent)
      27 -> handler.dispatchEvent(target, value as ChipPressedEvent)
      // Case 28 and every index outside 0 to 28, such as 40 or -1, reach the
      // ToggleButtonValueChangeEvent cast.
      28 ->
        handler.dispatchEvent(target, value as ToggleButtonValueChangeEvent)
      else ->
        handler.dispatchEvent(target, value as ToggleButtonValueChangeEvent)
    }
  }
}
