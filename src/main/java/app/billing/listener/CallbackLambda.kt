/*
 * CallbackLambda is a single function class that stands in for many different one-argument
 * callbacks. It stores two captured values, `sink` and `dispose`, plus an integer `arity` that
 * picks the branch `invoke` runs. Each branch casts the two captured values and the argument to
 * the types that branch expects, then does its work: firing a cancellation hook, releasing layout
 * resources, drawing on a canvas, filling accessibility semantics, or reaching into React host
 * internals. The secondary constructors fix the branch code, and branch 23 builds a branch-24
 * instance of the same class. OnceEmitter registers branch 0 as its cancellation handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.billing.listener

import K.G_2
import K.S0_2

import L0.D_2
import L0.P_2
import L0.T_2

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager

import androidx.compose.foundation.lazy.layout.Z_2
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.P0_2
import androidx.compose.runtime.V_2
import androidx.compose.runtime.Y_2
import androidx.compose.runtime.a0_2
import com.ease.EaseViewManager
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.runtime.internal.bolts.Task
import com.facebook.react.uimanager.ThemedReactContext

import d1.i0_2

import expo.modules.ui.HostView

import f1.H_2

import g1.O0_2

import app.ui.callbacks.D1_2
import app.ui.callbacks.I7_2
import app.ui.callbacks.N0_2
import app.ui.callbacks.N5_2
import app.ui.callbacks.Q5
import app.ui.callbacks.R7_2
import app.ui.callbacks.U1_2
import app.ui.callbacks.e6_2
import app.ui.callbacks.h8_2
import app.ui.callbacks.s2_2
import app.ui.callbacks.t3_2
import app.ui.callbacks.v2_2

import java.util.concurrent.CancellationException

import l0.B0_2
import l0.t0_2

import ob.E_2

import w.K_2
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.MutableState

/**
 * Both fields are untyped, so each branch relies on its constructor call passing objects of the
 * types it casts to; a mismatch shows up only as a ClassCastException when `invoke` runs.
 */
class CallbackLambda(
    val sink: Any?,
    val arity: Int,
    val dispose: Any?,
) : (Any?) -> Any? {

    /**
     * Selects branch 25, storing `size` as the sink and `scaleFactor` as the dispose value.
     */
    constructor(host: I7_2?, scaleFactor: xf.a_2?, size: a0_2?) : this(size, 25, scaleFactor)

    /**
     * Swaps the order: `target` becomes the sink and `callback` becomes the dispose value, for any
     * branch code the caller passes.
     */
    constructor(callback: xf.a_2?, target: Any?, arity: Int) : this(target, arity, callback)

    /**
     * Selects branch 13; only `state` and `handler` are kept, as the sink and dispose values.
     */
    constructor(
        checked: Boolean,
        label: String?,
        hint: String?,
        description: String?,
        state: s2_2?,
        handler: O0_2?,
    ) : this(state, 13, handler)

    /**
     * Any value of `arity` not matched below, including 29 and up, falls into the final `else`
     * branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            // Branch 0 is the cancellation handler that OnceEmitter registers.
            0 -> {
                val emitter = sink as OnceEmitter
                val onCancel = dispose as xf.a_2?
                p1 as Throwable?
                if (emitter.completed.compareAndSet(false, true) && onCancel != null) {
                    onCancel.invoke()
                }
                hf.r.a
            }
            1 -> {
                // Releases what the node holds and wakes whatever is waiting on the request.
                val node = sink as androidx.compose.foundation.lazy.layout.c_2
                val request = dispose as androidx.compose.foundation.lazy.layout.d_2
                p1 as o1.c_2?
                val handle = node.O
                // The handle is disposed through `b()` and then cleared, so a second call finds
                // null and does nothing.
                handle?.b()
                node.O = null
                val continuation = request.y
                // Resumes the stored continuation with `hf.r.a` and then clears it, so the
                // continuation is resumed at most once.
                continuation?.R(hf.r.a)
                request.y = null
                hf.r.a
            }
            2 -> {
                // Removes `key` from `state.C` and returns the result of `Be.s_2(state, 4, key)`
                // as this effect's value.
                val state = sink as Z_2
                val key = dispose
                p1 as DisposableEffectScope?
                state.C.i(key)
                Be.s_2(state, 4, key)
            }
            3 -> {
                // The restored map must be a `Map`; a null argument fails the cast before `Z_2` is
                // built.
                val holder = sink as SaveableStateHolder
                val registry = dispose as SaveableStateRegistry
                val restored = p1 as Map<*, *>
                Z_2(holder, restored, registry)
            }
            4 -> {
                // Each call appends a new `V_2` pairing the argument with `value` to `scope.D`.
                val scope = sink as Y_2
                val value = dispose as Tg.q_2?
                scope.D.add(V_2(p1, value))
                hf.r.a
            }
            5 -> {
                // Only arguments already in `observed` are processed; anything else returns at
                // once.
                val observed = sink as Set<Any?>
                val scope = dispose as Y_2
                if (observed.contains(p1)) {
                    val scopeMap = scope.C
                    val pending = scope.E
                    // The entry found in `scope.C` is either a single `Tg.q_2` or a `K_2` holding
                    // several, and each one reaches `pending.a`.
                    val entry = scopeMap.g(p1)
                    if (entry != null) {
                        if (entry is K_2) {
                            val elements = entry.b
                            val metadata = entry.a
                            // When `metadata` holds fewer than two words, `lastIndex` is negative
                            // and the scan is skipped.
                            val lastIndex = metadata.size - 2
                            // Walks the occupied slots of each 8-slot metadata group.
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // For a group before `lastIndex`, the difference is
                                        // negative and its inverse shifts to 0, giving 8 slots. At
                                        // `group == lastIndex`, `0.inv()` shifts to 1, giving 7.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            // A slot whose low byte is below 128 is passed on;
                                            // shifting `word` right by 8 lines up the next slot's
                                            // byte.
                                            if ((0xffL and word) < 128L) {
                                                pending.a(elements[(group shl 3) + slot] as Tg.q_2)
                                            }
                                            word = word shr 8
                                        }
                                        // A short group can only be the last one, so the scan
                                        // stops there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            pending.a(entry as Tg.q_2)
                        }
                    }
                }
                hf.r.a
            }
            6 -> {
                val composition = sink as androidx.compose.runtime.q_2
                val observed = dispose as K_2?
                composition.z(p1)
                observed?.a(p1)
                hf.r.a
            }
            7 -> {
                val recomposer = sink as Recomposer
                var cause = dispose as Throwable?
                var error = p1 as Throwable?
                synchronized(Recomposer::class.java.getDeclaredField("stateLock").apply { isAccessible = true }.get(recomposer)) {
                    if (cause != null) {
                        if (error != null) {
                            // A CancellationException in `error` is dropped, so only a real
                            // failure is passed to `wh.k.i` together with `cause`.
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                wh.k.i(cause, error)
                            }
                        }
                    } else {
                        cause = null
                    }
                    // Writes the private `closeCause` and moves `_state` to `ShutDown`; code
                    // reading these private fields sees the change.
                    Recomposer::class.java.getDeclaredField("closeCause").apply { isAccessible = true }.set(recomposer, cause)
                    val state = Recomposer::class.java.getDeclaredField("_state").apply { isAccessible = true }.get(recomposer) as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                    state.value = Recomposer.State.ShutDown
                }
                hf.r.a
            }
            // Calls a private static lambda of ReactHostImpl through reflection, passing the host,
            // a fixed label, the bundle loader and the instance.
            8 -> ReactHostImpl::class.java.getDeclaredMethod("loadBundle\$lambda\$16", ReactHostImpl::class.java, String::class.java, JSBundleLoader::class.java, ReactInstance::class.java).apply { isAccessible = true }.invoke(null, sink as ReactHostImpl, "loadBundle()", dispose as JSBundleLoader, p1 as ReactInstance)
            // Calls another private static ReactHostImpl lambda through reflection, passing the
            // host, the string held in `dispose`, and the task.
            9 -> ReactHostImpl::class.java.getDeclaredMethod("reload\$lambda\$7\$lambda\$5\$lambda\$4", ReactHostImpl::class.java, String::class.java, Task::class.java).apply { isAccessible = true }.invoke(null, sink as ReactHostImpl, dispose as String, p1 as Task<Void?>)
            10 -> {
                val onDismiss = dispose as xf.a_2
                val shouldClose = sink as xf.a_2?
                val dialog = p1 as W.g_2
                // `onDismiss` always runs first. The dialog closes when `shouldClose` is null or
                // returns true.
                onDismiss.invoke()
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                    dialog.close()
                }
                hf.r.a
            }
            11 -> {
                val badge = sink as d1.j0_2
                val anchor = dispose as d1.j0_2
                val scope = p1 as i0_2
                // Compares `badge.x_3` with the converted `o0.b_2.f`; when larger, insets `b` and
                // `c` are used, otherwise `d` for both axes.
                val isWide = badge.x_3 > scope.s0(o0.b_2.f)
                val horizontalInset = if (isWide) j0.v_2.b else j0.v_2.d
                val verticalInset = if (isWide) j0.v_2.c else j0.v_2.d
                // The anchor is placed at the origin, and the badge is positioned relative to it.
                i0_2.j(scope, anchor, 0, 0)
                // Taking the minimum keeps the badge's x no greater than the limit computed from
                // `j0.v_2.f`.
                val badgeX = Math.min(
                    anchor.x_3 - scope.s0(horizontalInset),
                    scope.c(j0.v_2.f, Float.POSITIVE_INFINITY).toInt() - badge.x_3,
                )
                val badgeOffset = -badge.y
                i0_2.j(
                    scope,
                    badge,
                    badgeX,
                    Math.max(
                        scope.s0(verticalInset) + badgeOffset,
                        scope.c(j0.v_2.e, Float.NEGATIVE_INFINITY).toInt(),
                    ),
                )
                hf.r.a
            }
            12 -> {
                // Draws the selected range as one highlight strip per calendar row.
                val selection = sink as e6_2
                val colors = dispose as N0_2
                val scope = p1 as H_2
                val highlightColor = colors.v
                U1_2.a
                val cellSize = D1_2.a
                val cellWidth = scope.d0(cellSize)
                val cellHeight = scope.d0(cellSize)
                val highlightHeight = scope.d0(o0.n_2.k)
                val drawScope = scope.x
                val rowWidth = Float.fromBits((drawScope.h() shr 32).toInt())
                // With a row width of 700 and a cell width of 80, spacing is (700 − 560) / 7 = 20,
                // so `columnStep` is 100.
                val spacing = (rowWidth - 7f * cellWidth) / 7f
                val start = selection.a
                val verticalInset = (cellHeight - highlightHeight) / 2f
                // Each selection end packs its column in the high 32 bits and its row in the low
                // 32 bits.
                val startRow = (start and 0xffffffffL).toInt()
                val end = selection.b
                val endRow = (end and 0xffffffffL).toInt()
                val columnStep = cellWidth + spacing
                val startsMidCell = selection.c
                val halfSpacing = spacing / 2f
                // Continuing the example, column 2 gives 200 + 10 = 210, or 250 when
                // `startsMidCell` adds half a cell.
                var startX = (start shr 32).toInt() * columnStep + (if (startsMidCell) cellWidth / 2f else 0f) + halfSpacing
                val startY = startRow * cellHeight + verticalInset
                var endX = (end shr 32).toInt() * columnStep + (if (selection.d) cellWidth / 2f else cellWidth) + halfSpacing
                val endY = endRow * cellHeight + verticalInset
                val isRtl = scope.layoutDirection == LayoutDirection.Rtl
                // For right-to-left layout, both x positions are mirrored across the row width.
                if (isRtl) {
                    startX = Float.fromBits((drawScope.h() shr 32).toInt()) - startX
                    endX = Float.fromBits((drawScope.h() shr 32).toInt()) - endX
                }
                // Offsets and sizes pack x in the high 32 bits and y in the low 32 bits, as float
                // bit patterns.
                val topLeft = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                N0.d_2.y(
                    scope,
                    highlightColor,
                    topLeft,
                    ((if (startRow == endRow) endX - startX
                    else if (isRtl) -startX else Float.fromBits((drawScope.h() shr 32).toInt()) - startX)
                        .toRawBits().toLong() shl 32)
                        or (highlightHeight.toRawBits().toLong() and 0xffffffffL),
                    0.0f,
                    null,
                    120,
                )
                if (startRow != endRow) {
                    // Full-width strips fill the rows in between. For rows 1 to 4, `row` takes the
                    // values 2 and 1, offset from `startY`.
                    for (row in endRow - startRow - 1 downTo 1) {
                        N0.d_2.y(
                            scope,
                            highlightColor,
                            (0.0f.toRawBits().toLong() shl 32)
                                or ((row * cellHeight + startY).toRawBits().toLong() and 0xffffffffL),
                            (Float.fromBits((drawScope.h() shr 32).toInt()).toRawBits().toLong() shl 32)
                                or (highlightHeight.toRawBits().toLong() and 0xffffffffL),
                            0.0f,
                            null,
                            120,
                        )
                    }
                    // The last row's strip starts at the leading edge and ends at `endX`; in RTL
                    // the width is negative, measured back from the right edge.
                    N0.d_2.y(
                        scope,
                        highlightColor,
                        ((if (scope.layoutDirection != LayoutDirection.Ltr)
                            Float.fromBits((drawScope.h() shr 32).toInt()) else 0.0f)
                            .toRawBits().toLong() shl 32)
                            or (endY.toRawBits().toLong() and 0xffffffffL),
                        ((if (isRtl) endX - Float.fromBits((drawScope.h() shr 32).toInt()) else endX)
                            .toRawBits().toLong() shl 32)
                            or (highlightHeight.toRawBits().toLong() and 0xffffffffL),
                        0.0f,
                        null,
                        120,
                    )
                }
                scope.b()
                hf.r.a
            }
            13 -> {
                val state = sink as s2_2
                val handler = dispose as O0_2
                val semantics = p1 as SemanticsPropertyReceiver
                n1.z_2.m(semantics, 6)
                // Adds two semantics entries: `n1.z_2.m` with 6, and `n1.z_2.b` with an object
                // built from `state` and `handler`.
                n1.z_2.b(semantics, Vc.i_2(state, handler))
                hf.r.a
            }
            14 -> {
                val view = sink as View
                val onDismiss = dispose as xf.a_2
                p1 as DisposableEffectScope?
                val listener = v2_2(view, onDismiss)
                G1.a_2(12, listener)
            }
            15 -> {
                val shape = sink as T_2
                val elevationState = dispose as P0_2
                val layer = p1 as P_2
                // The state must hold a `Dp`; its float value scales `layer.S.a()` before being
                // passed to `layer.o`.
                val elevation = (elevationState.value as Dp).value
                layer.o(layer.S.a() * elevation)
                layer.q(shape)
                layer.f(true)
                hf.r.a
            }
            16 -> {
                val path = sink as L0.j_2
                val indicator = dispose as t3_2
                val scope = p1 as H_2
                scope.b()
                // `indicator.Y` must be set before drawing; if it is null, `!!` throws.
                val animatable = indicator.Y!!
                val color = (animatable.d() as L0.u_2).a
                N0.d_2.L0(scope, path, L0.V_2(color), 0.0f, null, null, 0, 60)
                hf.r.a
            }
            17 -> {
                val contentDescription = sink as String?
                val onClick = dispose as xf.a_2
                val semantics = p1 as SemanticsPropertyReceiver
                // A content description is added only when one was given; the click action always
                // is.
                n1.z_2.r(semantics, 1f)
                if (contentDescription != null) {
                    n1.z_2.g(semantics, contentDescription)
                }
                n1.z_2.b(semantics, Ae.b_2(onClick, 5))
                hf.r.a
            }
            18 -> {
                val holder = sink as B0_2
                val rangeStart = dispose as S0_2
                val rangeEnd = p1 as S0_2
                // Replaces the stored value with a new `G_2` built from both ends; this happens on
                // every call, even with equal ends.
                val range = G_2(rangeStart, rangeEnd)
                (holder.a as MutableState<Any?>).value = range
                hf.r.a
            }
            19 -> {
                val startBound = sink as z.j_2
                val endBound = dispose as z.j_2
                val saved = p1 as List<*>
                val converter = z.d_2.j
                // The saved list needs at least two entries, otherwise indexing throws. Entry 0
                // restores the first value and entry 1 the second.
                val first = z.c_2(saved[0], converter, null, 12)
                val second = z.c_2(saved[1], converter, null, 12)
                val firstOffset = z.d_2.u()
                val secondOffset = z.d_2.u()
                Q5(first, second, startBound, endBound, firstOffset, secondOffset)
            }
            20 -> {
                val pickerState = sink as j0.m_2
                val colors = dispose as R7_2
                val scope = p1 as H_2
                val centerX = scope.d0(h8_2.q(pickerState).x)
                val centerY = scope.d0(h8_2.q(pickerState).y)
                val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                val selectorRadius = scope.d0(o0.v0_2.g) / 2.0f
                val selectorSize = pickerState.o()
                val drawScope = scope.x
                // The radius scales with `selectorSize` relative to `o0.v0_2.b`. With a base
                // radius of 24, a size equal to `b` gives 24, and half of `b` gives 12.
                val radius = selectorRadius * drawScope.s0(selectorSize) / drawScope.s0(o0.v0_2.b)
                val selectorColor = colors.b
                N0.d_2.k0(scope, L0.u_2.b, radius, center, null, 0, 56)
                scope.b()
                N0.d_2.k0(scope, selectorColor, radius, center, null, 11, 56)
                val strokeWidth = scope.d0(o0.v0_2.h)
                // `pickerState.F` supplies an angle that `Math.cos` and `Math.sin` treat as
                // radians. It sets where the line ends, at distance `radius` from `center`.
                val offsetX = radius * Math.cos((pickerState.F.d() as Number).toFloat().toDouble()).toFloat()
                val offsetY = Math.sin((pickerState.F.d() as Number).toFloat().toDouble()).toFloat() * radius
                val offsetXBits = offsetX.toRawBits().toLong()
                val lineEnd = K0.b_2.e(center, (offsetY.toRawBits().toLong() and 0xffffffffL) or (offsetXBits shl 32))
                N0.d_2.W(scope, selectorColor, wc.k.t(drawScope.h()), lineEnd, strokeWidth, 0, 240)
                N0.d_2.k0(scope, selectorColor, scope.d0(o0.v0_2.e) / 2, wc.k.t(drawScope.h()), null, 0, 120)
                N0.d_2.k0(scope, colors.e, radius, center, null, 4, 56)
                hf.r.a
            }
            21 -> {
                val onClick = dispose as xf.a_2
                val state = sink as P0_2
                val semantics = p1 as SemanticsPropertyReceiver
                n1.z_2.b(semantics, Ae.b_2(onClick, 7))
                n1.z_2.n(semantics, state.value as Boolean)
                hf.r.a
            }
            22 -> {
                val receiver = sink as l0.w0_2
                val manager = dispose as AccessibilityManager
                // Only ON_RESUME does anything. Each state is seeded from the manager before its
                // listener is added, so it holds the current value at once.
                if (p1 as Lifecycle.Event? == Lifecycle.Event.ON_RESUME) {
                    val enabled = manager.isEnabled
                    (receiver.C as MutableState<Any?>).value = enabled
                    manager.addAccessibilityStateChangeListener(receiver)

                    val touchExplorationStateChangeListener = receiver.D
                    if (touchExplorationStateChangeListener != null) {
                        val touchExplorationEnabled = manager.isTouchExplorationEnabled
                        (touchExplorationStateChangeListener.x as MutableState<Any?>).value = touchExplorationEnabled
                        manager.addTouchExplorationStateChangeListener(touchExplorationStateChangeListener)
                    }

                    // The third listener is set up only on API 33 and above.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val highContrastStateChangeListener = receiver.E
                        if (highContrastStateChangeListener != null) {
                            val first = l0.w0_2.a(manager)
                            (highContrastStateChangeListener.a as MutableState<Any?>).value = first
                            val second = l0.w0_2.b(manager)
                            (highContrastStateChangeListener.b as MutableState<Any?>).value = second
                            t0_2.a(manager, g3.w_2.l(highContrastStateChangeListener))
                        }
                    }
                }
                hf.r.a
            }
            23 -> {
                val shape = sink as T_2
                val colors = dispose as N5_2
                val cache = p1 as I0.e_2
                // Builds the outline from the cache's size and layout direction. The branch-24
                // callback then draws that outline with `colors.a()`.
                val outline = shape.a(cache.x.h(), cache.x.layoutDirection, cache)
                val draw = CallbackLambda(outline, 24, colors)
                cache.b(I0.d_2(draw, 0))
            }
            24 -> {
                val outline = sink as D_2
                val colors = dispose as N5_2
                D_2.p(p1 as N0.d_2, outline, colors.a())
                hf.r.a
            }
            25 -> {
                val scaleFactor = dispose as xf.a_2
                val size = sink as a0_2
                val measured = p1 as Size
                val factor = (scaleFactor.invoke() as Number).toFloat()
                // A measured size of 100×50 with a factor of 2 gives 200×100.
                val scaledWidth = Float.fromBits((measured.packedValue shr 32).toInt()) * factor
                val scaledHeight = Float.fromBits((measured.packedValue and 0xffffffffL).toInt()) * factor
                // The new `Size` is written only when width or height differs, so an unchanged
                // result leaves `size` alone.
                if (Float.fromBits(((size.value as Size).packedValue shr 32).toInt()) != scaledWidth
                    || Float.fromBits(((size.value as Size).packedValue and 0xffffffffL).toInt()) != scaledHeight
                ) {
                    val packed = (scaledWidth.toRawBits().toLong() shl 32) or (scaledHeight.toRawBits().toLong() and 0xffffffffL)
                    size.value = Size(packed)
                }
                hf.r.a
            }
            26 -> {
                val current = sink as kotlin.jvm.internal.z_2
                val container = dispose as ob.J_2
                val screen = p1 as E_2
                // Evaluated as (screen is not `current.x` and not in `container.I`) or inactive.
                // The cast to `ob.D_2` runs only when the left side is false.
                screen !== current.x && !jf.n_2.j0(container.I, screen) ||
                    (screen as ob.D_2).o().activityState == ob.m_2.INACTIVE
            }
            // Forwards the context, the `t5.g_2` value and the flag to `EaseViewManager.b`.
            27 -> EaseViewManager.b(sink as ThemedReactContext, dispose as t5.g_2, p1 as Boolean)
            28 -> {
                val host = sink as Ad.x_2
                val childCountState = dispose as androidx.compose.runtime.Z_2
                p1 as DisposableEffectScope
                // The hierarchy listener is installed before the count is read. The state is
                // seeded with the current child count, and `G1.a_2(16, host)` is returned.
                host.a.setOnHierarchyChangeListener(W1.d_2(childCountState, 1, host))
                val childCount = host.a.childCount
                (childCountState as J0_2).i(childCount)
                G1.a_2(16, host)
            }
            else -> HostView.i(sink as HostView, dispose as Density, p1 as C1.l)
        }
    }
}
