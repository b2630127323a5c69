/*
 * Routes each value emitted by a flow to one of eleven behaviours, chosen once by kind, and
 * applies it to target. Both value and target are cast to the types the chosen branch expects, so
 * a kind paired with the wrong target or value type fails with ClassCastException at emit time
 * rather than at construction.
 */
package app.compose.collectors

import actions.LazyAction
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.Z_2
import app.bridge.AssetReporter
import controller.AppController
import gesture.DragDirection
import gesture.DragEvent
import gesture.DragState
import gesture.FloatMath
import app.textlayout.TaggedHolder
import logging.LogLevel
import pointer.PointerEvent
import selection.TextSelectionController
import selection.TextSelectionState
import sink.FloatSink
import slider.SliderState
import textinput.CursorAnchorHost
import textinput.HandwritingTarget
import textinput.TextFieldState
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.runtime.MutableState

// Dispatches each emitted value to the handler chosen by kind.
class DispatchingCollector(
    val kind: Int,
    val target: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Logs one didLoadAsset entry per asset, tagged with the asset key. For example,
                // counts of 3 successful, 1 failed and 4 total appear as successfulAssetCount 3,
                // failedAssetCount 1 and totalAssetCount 4 under assetInfo.
                val v = value as AssetLoadEvent
                val reporter: AssetReporter = (target as ViewModelHolder).assetReporter
                val asset = v.asset
                val assetInfo = mapOf(
                    "name" to asset.name,
                    "successfulAssetCount" to v.successfulCount,
                    "failedAssetCount" to v.failedCount,
                    "totalAssetCount" to v.totalCount
                )
                (reporter.controller as AppController).logger.log(
                    "AppController appLoaderTask didLoadAsset: " + mapOf("assetInfo" to assetInfo),
                    LogLevel.None,
                    null,
                    asset.key
                )
            }
            1 -> {
                val target = target as HandwritingTarget
                // Handwriting starts only on API 34 and above; on older devices the emission is
                // dropped, and the value is never read.
                if (Build.VERSION.SDK_INT >= 34) target.inputMethodManager.startStylusHandwriting(target.view as View)
            }
            2 -> {
                val target = target as TaggedHolder
                target.noOp()
            }
            3 -> {
                val v = value as CursorAnchorInfo
                val host = (target as CursorAnchorHost).inputMethodHost
                host.inputMethodManager.updateCursorAnchorInfo(host.view as View, v)
            }
            4 -> {
                val target = target as TextFieldState
                val mutableState = target.flagState as MutableState<Any?>
                // Any emission writes false, whatever its value, so the value acts only as a
                // signal.
                mutableState.value = false
            }
            5 -> {
                val target = target as TextSelectionController
                // update(true) runs only while the holder's current state is not a
                // TextSelectionState; after that, emissions are ignored.
                if (target.stateHolder.current() !is TextSelectionState) target.update(true)
            }
            6 -> {
                val v = value as Number
                val target = target as SliderState
                // Any Number is narrowed to Float, so a Double such as 0.123456789 loses precision
                // before it is stored.
                target.valueState.set(v.toFloat())
            }
            7 -> {
                // Only PressInteraction.Release triggers the action; all other values are ignored.
                if (value is PressInteraction.Release) {
                    val target = target as LazyAction
                    target.invoke()
                }
            }
            8 -> {
                val counter = target as Z_2
                // Enter and Press pass h() + 1 to i, while Release, Cancel and Exit pass h() - 1.
                // For example, Press followed by Release nets zero, and any other interaction type
                // changes nothing.
                if (value is HoverInteraction.Enter || value is PressInteraction.Press) {
                    val state = counter as J0_2
                    state.i(state.h() + 1)
                } else if (value is PressInteraction.Release ||
                    value is PressInteraction.Cancel ||
                    value is HoverInteraction.Exit
                ) {
                    val state = counter as J0_2
                    state.i(state.h() - 1)
                }
            }
            9 -> {
                val v = value as PointerEvent
                val target = target as FloatSink
                // Only the pointer event's value is used, passed through FloatMath.transform; x, y
                // and side are ignored.
                target.send(FloatMath.transform(v.value))
            }
            else -> {
                // Any kind outside 0 to 9, negative ones included, lands here and replaces the
                // drag state with a fresh DragEvent.
                val v = value as PointerEvent
                val target = target as DragState
                (target.state as MutableState<Any?>).value = DragEvent(v.x, v.y, v.value, when (v.side) {
                    // Side 0 maps to Left and 1 to Right; any other side, such as 2 or -1, becomes
                    // None.
                    0 -> DragDirection.Left
                    1 -> DragDirection.Right
                    else -> DragDirection.None
                })
            }
        }
    }
}
