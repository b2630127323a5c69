/*
 * One function class stands in for eleven callbacks. The kind picks a branch, receiver and
 * argument are fixed when the object is built, and p1 is whatever the caller passes on each call.
 * Four branches add an item to a holder's collection and return a DisposeHandle built from that
 * holder, the item and a branch-specific code. The others draw, forward a switch change, filter
 * view states or launch a worklet. Any kind outside 0 to 9, including negatives, falls to the last
 * branch.
 */
package app.ui.accessors

import android.app.Activity
import android.app.Dialog
import app.task.ColorMapper
import dialogs.DialogKeyListener
import app.coroutines.DisposeHandle
import effects.EffectDisposer
import expo.modules.ui.LazyColumnView
import expo.modules.ui.LazyRowView
import expo.modules.ui.ShapeProps
import expo.modules.ui.SyncSwitchProps
import expo.modules.ui.state.ObservableState
import graphics.ColorValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import lazylayout.EventScope
import listeners.ChildListener
import listeners.EmptyDisposable
import listeners.ItemListener
import listeners.ListenerRegistry
import listeners.ObservableSwitchHolder
import listeners.SwitchListener
import ads.ViewCallbackHolder
import viewstates.ViewState
import worklets.WorkletRunner
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Outline

// Shared callback whose behaviour is selected by kind
class ViewCallbackFunction(
  @JvmField val receiver: Any?,
  @JvmField val kind: Int,
  @JvmField val argument: Any?,
) : (Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 -> LazyColumnView.i(receiver as LazyColumnView, argument as ViewCallbackHolder, p1 as EventScope)
      1 -> LazyRowView.i(receiver as LazyRowView, argument as ViewCallbackHolder, p1 as EventScope)
      2 -> {
        val dialog = receiver as Dialog
        val activity = argument as Activity
        dialog.setOnKeyListener(DialogKeyListener(activity, 1))
        EffectDisposer(17, dialog)
      }
      // Draws the outline in the color mapped from the props. If the mapper returns null, or a
      // color whose value is null, ColorValue.DEFAULT is used instead.
      3 -> {
        val outline = receiver as Outline
        val props = argument as ShapeProps
        val drawScope = p1 as DrawScope
        val color = ColorMapper.convert(props.color)
        drawScope.drawOutline(outline, color?.value ?: ColorValue.DEFAULT)
        Unit
      }
      // Updates the observable state first, then passes the same Boolean to onCheckedChangeSync,
      // which is skipped when it is null.
      4 -> {
        val state = receiver as ObservableState
        val props = argument as SyncSwitchProps
        val checked = p1 as Boolean
        state.x(checked)
        props.onCheckedChangeSync?.v(checked)
        Unit
      }
      // Works as a filter. For states [A, B] and p1 C, the callback is not invoked and false is
      // returned; for p1 B, the callback runs and true is returned. Membership is tested with
      // equals.
      5 -> {
        val states = receiver as List<*>
        val callback = argument as Function1<Any?, Any?>
        val newState = p1 as ViewState
        if (states.contains(newState)) {
          callback.invoke(newState)
          true
        } else {
          false
        }
      }
      6 -> {
        val registry = receiver as ListenerRegistry
        val listener = argument as ItemListener
        registry.listeners.add(listener)
        registry.registered.value = true
        DisposeHandle(registry, 5, listener)
      }
      // UNDISPATCHED runs the worklet block on the calling thread up to its first suspension
      // point, before launch returns.
      7 -> {
        val scope = receiver as CoroutineScope
        val holder = argument as ObservableSwitchHolder
        scope.launch(
          start = CoroutineStart.UNDISPATCHED,
          block = WorkletRunner(holder, null) as suspend CoroutineScope.() -> Unit
        )
        EmptyDisposable()
      }
      8 -> {
        val holder = receiver as ObservableSwitchHolder
        val child = argument as ObservableSwitchHolder
        holder.children.add(child)
        DisposeHandle(holder, 6, child)
      }
      9 -> {
        val holder = receiver as ObservableSwitchHolder
        val listener = argument as ChildListener
        holder.childListeners.add(listener)
        DisposeHandle(holder, 7, listener)
      }
      else -> {
        val holder = receiver as ObservableSwitchHolder
        val listener = argument as SwitchListener
        holder.switchListeners.add(listener)
        DisposeHandle(holder, 8, listener)
      }
    }
  }
}
