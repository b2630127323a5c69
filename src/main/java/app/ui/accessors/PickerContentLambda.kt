/*
 * Renders one of three composable contents from a single callback class, chosen by $id: a date
 * picker dialog section, a date range picker dialog section, or a slider track. The three captures
 * change meaning with $id, so the constructor caller must pass them in the order each branch casts
 * them. Each branch reads flag bits from p2 and may skip its output when those bits and the scope
 * allow it.
 */
package app.ui.accessors

import androidx.compose.runtime.H_2
import app.ui.callbacks.PickerLocals
import app.ui.callbacks.PickerStyle
import app.ui.callbacks.TrackColors
import app.ui.callbacks.TrackDefaults
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.DatePickerDialogProps
import expo.modules.ui.DateRangePickerDialogProps
import expo.modules.ui.SliderProps
import expo.modules.ui.SlotView
import tokens.TokenCallback
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.SliderState
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePickerState

// `$id` selects the content: 0 = date picker dialog, 1 = date range picker dialog, otherwise the slider track
class PickerContentLambda(val capture0: Any?, val capture1: Any?, val capture2: Any?, val `$id`: Int) : TokenCallback {
  override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
    if (this.`$id` != 0) {
      if (`$id` != 1) {
        val state = p0 as SliderState
        val scope = p1 as Composer
        var changed = (p2 as Number).toInt()
        val content = this.capture0 as SlotView?
        val mask = changed and 6
        // When neither bit of 6 is set, the result of f or h on state is folded in: f when bit 8
        // is clear, h otherwise, adding 4 if it returned true and 2 if not.
        if (mask == 0) {
          val stateChanged = if ((changed and 8) == 0)
            (scope as H_2).f(state)
          else
            (scope as H_2).h(state)
          changed = changed or if (stateChanged) 4 else 2
        }
        // Example: changed 18 gives 18 and 19 = 18, so R() runs when A() is true; changed 4 gives
        // 0 and always emits.
        if ((changed and 19) == 18 && (scope as H_2).A()) {
          (scope as H_2).R();
        } else if (content != null) {
          (scope as H_2).X(-1725570254)
          // The slot content gets a new UIComposableScope, and the two X calls are matched by the
          // two p(false) calls after it.
          val scope2 = UIComposableScope()
          (scope as H_2).X(637074272)
          content.Content(scope2, scope, (ExpoComposeView.`$stable` or 8) shl 3);
          (scope as H_2).p(false);
          (scope as H_2).p(false);
        } else {
          (scope as H_2).X(-1725481718)
          // Without slot content the track is drawn with the slider's enabled flag and the
          // captured colors, forwarding the bits of changed under mask 14.
          TrackDefaults.INSTANCE.track(state, null, (this.capture1 as SliderProps).enabled, this.capture2 as TrackColors, null, null, 0.0f, 0.0f, scope, 0 or 0 or 0 or 0 or 0x6000008 or (changed and 14))
          (scope as H_2).p(false);
        }
        return Unit
      }
      val scope = p0 as ColumnScope
      val scope2 = p1 as Composer
      val changed = (p2 as Number).toInt()
      val style = this.capture1 as PickerStyle
      val rangeState = this.capture0 as DateRangePickerState
      // Same skip test as the slider branch, but with masks 17 and 16, applied to p2's bits
      // unchanged.
      if ((changed and 17) == 16 && (scope2 as androidx.compose.runtime.H_2).A()) {
        (scope2 as androidx.compose.runtime.H_2).R()
      } else {
        val c = rangeState.mode()
        effects.CertificateUtils.render(c, scope2, 0)
        val activeNodeView = PickerLocals.contentLocal
        androidx.compose.runtime.g_2.a(com.horcrux.svg.E0_2.f(style.contentValue, activeNodeView), lambdas.LambdaWrappers.wrap(-1501706518, PickerSectionLambda(this.capture2 as DateRangePickerDialogProps, rangeState, style, 3), scope2), scope2, 56)
      }
      return Unit
    }
    val scope = p0 as ColumnScope
    val scope2 = p1 as Composer
    val changed = (p2 as Number).toInt()
    val style = this.capture1 as PickerStyle
    val dateState = this.capture0 as DatePickerState
    if ((changed and 17) == 16 && (scope2 as androidx.compose.runtime.H_2).A()) {
      (scope2 as androidx.compose.runtime.H_2).R()
    } else {
      // Unlike the range branch, c is also handed on to DatePickerSectionLambda.
      val c = dateState.mode()
      effects.CertificateUtils.render(c, scope2, 0)
      val activeNodeView2 = PickerLocals.contentLocal
      androidx.compose.runtime.g_2.a(com.horcrux.svg.E0_2.f(style.contentValue, activeNodeView2), lambdas.LambdaWrappers.wrap(744053147, DatePickerSectionLambda(c, this.capture2 as DatePickerDialogProps, dateState, style), scope2), scope2, 56)
    }
    return Unit
  }
}
