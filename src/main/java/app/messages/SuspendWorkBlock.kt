/*
 * Runs one of a dozen suspending tasks, picked by an integer variant that each constructor fixes,
 * over up to five untyped slots filled at construction. run switches on the variant and casts the
 * slots and its receiver to the types that branch expects, so a constructor and its variant must
 * agree on which slot holds what. The tasks include ending a billing connection under a mutex and
 * settling a promise, and a drag loop that feeds velocity trackers. Others cover text-input
 * sessions, bringing the cursor into view, claiming a Recomposer as running, emitting distinct
 * snapshot values to a flow, and a step-and-rotate animation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.messages

import G.F1_2
import G.H1_2
import G.p1_2
import G.r1_2
import T.p0_2
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.l0_2
import app.bridge2.PromiseResolver2
import dev.hyo.openiap.OpenIapError
import expo.modules.updates.db.UpdatesDatabase
import app.selection.Y_2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScope
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet

/**
 * The private constructor only records the variant. Every public constructor then fills capturedG,
 * and fills others among spilledC to spilledF depending on the branch that reads them.
 */
class SuspendWorkBlock private constructor(private val variant: Int) {
  var capturedG: Any? = null
  var spilledC: Any? = null
  var spilledD: Any? = null
  var spilledE: Any? = null
  var spilledF: Any? = null

  /**
   * Variant 0 keeps the module in capturedG and the promise in spilledE, the two slots that branch
   * 0 reads.
   */
  constructor(module: OpenIapModule, promise: PromiseResolver2) : this(0) {
    capturedG = module
    spilledE = promise
  }

  constructor(pointerScope: PointerInputScope, block: Function3<*, *, *, *>, callback: Function1<*, *>, state: PressGestureScopeImpl) : this(1) {
    spilledD = pointerScope
    spilledE = block
    spilledF = callback
    capturedG = state
  }

  constructor(owner: Zb.m_2, block: Function2<*, *, *>) : this(7) {
    spilledF = owner
    capturedG = block
  }

  constructor(host: PlatformTextInputSession, callback: Function1<*, *>?, session: AndroidLegacyPlatformTextInputServiceAdapter, options: LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode) : this(10) {
    spilledD = host
    spilledE = callback
    spilledF = session
    capturedG = options
  }

  /**
   * The caller chooses the variant here. It must be one whose branch reads these five slots with
   * matching types, otherwise run fails with a ClassCastException.
   */
  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Int) : this(variant) {
    spilledC = first
    spilledD = second
    spilledE = third
    spilledF = fourth
    capturedG = fifth
  }

  /**
   * Leaves spilledC and spilledD null, so it only suits variants whose branch reads spilledE,
   * spilledF and capturedG alone.
   */
  constructor(first: Any?, second: Any?, third: Any?, variant: Int) : this(variant) {
    spilledE = first
    spilledF = second
    capturedG = third
  }

  constructor(holder: x6.c_2, item: v5.o_2) : this(4) {
    spilledF = holder
    capturedG = item
  }

  constructor(block: xf.a_2) : this(9) {
    capturedG = block
  }

  /**
   * The receiver is cast to a CoroutineScope in variants 1, 7, 8 and 10, to a drag scope in 2 and
   * to a FlowCollector in 9; other variants ignore it. Variant 3 returns a Pair and variants 9 and
   * 10 end on their loop or try expression; every other branch returns Unit.
   */
  suspend fun run(receiver: Any?): Any? {
    return when (variant) {
      0 -> {
        val module = capturedG as OpenIapModule
        val promise = spilledE as PromiseResolver2
        // Holding connectionMutex serializes this with other users of the same lock, and the
        // promise is resolved or rejected before the lock is released.
        module.connectionMutex.withLock {
          try {
            val result = ConnectionCalls.call(ModuleCallBlock(0, module, null), ModuleCallHandler(module, 0)) as Boolean
            Logger.logResult(result, "endConnection")
            promise.resolve(result)
          } catch (error: Exception) {
            Logger.error("endConnection", error)
            // An OpenIapError supplies its own code through a(); any other exception is reported
            // with the ServiceDisconnected code.
            val code = (error as? OpenIapError)?.a() ?: OpenIapError.ServiceDisconnected.G
            promise.reject(code, error.message, error)
          }
        }
        Unit
      }
      1 -> {
        val scope = receiver as CoroutineScope
        G.g_2.g(
          spilledD as PointerInputScope,
          G.Z_2(scope, spilledE as Function3<*, *, *, *>, spilledF as Function1<*, *>, capturedG as PressGestureScopeImpl, null)
        )
        Unit
      }
      2 -> {
        val dragScope = receiver as p1_2
        val eventRef = capturedG as kotlin.jvm.internal.z_2
        val logic = spilledF as r1_2
        val node = spilledE as H1_2
        // The first event is applied before the loop, so a drag whose first event is already final
        // still moves the target once.
        var delta = logic.i(logic.e((eventRef.x as F1_2).a))
        var target = node.b as r1_2
        target.g(target.e(dragScope.a(1, target.h(target.d(delta)))))
        // Keep consuming drag events until the current one is the final one
        while (!(eventRef.x as F1_2).c) {
          val events = node.f
          eventRef.x = Rg.A_2.k(B.d_2(7, events, null))
          val event = eventRef.x as F1_2
          val tracker = node.e as d0.B_2
          (tracker.y as VelocityTracker1D).addDataPoint(event.b, Float.fromBits((event.a shr 32).toInt()))
          (tracker.C as VelocityTracker1D).addDataPoint(event.b, Float.fromBits((event.a and 0xffffffffL).toInt()))
          // When another event is already waiting, it is recorded in the trackers too and folded
          // into the current one through a(next) before the delta is recomputed.
          val next = H1_2.G(node.f)
          if (next != null) {
            val nextTracker = node.e as d0.B_2
            (nextTracker.y as VelocityTracker1D).addDataPoint(next.b, Float.fromBits((next.a shr 32).toInt()))
            (nextTracker.C as VelocityTracker1D).addDataPoint(next.b, Float.fromBits((next.a and 0xffffffffL).toInt()))
            eventRef.x = (eventRef.x as F1_2).a(next)
          }
          delta = logic.i(logic.e((eventRef.x as F1_2).a))
          target = node.b as r1_2
          target.g(target.e(dragScope.a(1, target.h(target.d(delta)))))
        }
        Unit
      }
      3 -> {
        val asset = spilledD as Ge.a_2
        val file = (spilledC as Ke.c_2).f(
          asset,
          spilledE as UpdatesDatabase,
          spilledF as Ne.b_2,
          capturedG as JSONObject
        ) as File
        // Returning the asset along with its file lets the caller match each produced file to its
        // source.
        Pair(asset, file)
      }
      4 -> {
        val holder = spilledF as x6.c_2
        val item = capturedG as v5.o_2
        (holder.E as Mutex).withLock {
          // A fresh deferred is paired with each item in the message.
          val deferred = Rg.A_2.b()
          val channel = holder.D as SendChannel<Any?>
          channel.send(Oe.n_2(item, deferred))
        }
        Unit
      }
      5 -> {
        val state = spilledC as LegacyTextFieldState
        // The finally block ends the input session through reflection even when collection is
        // cancelled or throws.
        try {
          val flow = androidx.compose.runtime.g_2.G(M.m_2(spilledD as a0_2, 3))
          flow.collect(B.M_2(state, spilledE as TextInputService, spilledF as Y_2, capturedG as ImeOptions, 2))
        } finally {
          Class.forName("androidx.compose.foundation.text.CoreTextFieldKt").getDeclaredMethod("endInputSession", LegacyTextFieldState::class.java).apply { isAccessible = true }.invoke(null, state)
        }
        Unit
      }
      6 -> {
        val requester = spilledC as BringIntoViewRequester
        val value = spilledD as v1.y_2
        val textState: TextDelegate = (spilledE as LegacyTextFieldState).textDelegate
        val layout = (spilledF as TextLayoutResultProxy).value
        val mapping = capturedG as OffsetMapping
        // The selection's max end is mapped into transformed-text coordinates because the layout
        // is measured on the transformed text.
        val offset = mapping.originalToTransformed(value.selection.max)
        // An offset inside the text uses that character's box. An offset at the end of non-empty
        // text uses the previous character's box, so text "abc" at offset 3 uses index 2. Only
        // offset 0 on empty text reaches the fallback.
        val rect = if (offset < layout.layoutInput.text.text.length) {
          layout.getBoundingBox(offset)
        } else if (offset != 0) {
          layout.getBoundingBox(offset - 1)
        } else {
          // Empty text: fall back to a one-pixel-wide box as tall as the text
          val size = p0_2.b(textState.style, textState.density, textState.fontFamilyResolver)
          // The height is the low 32 bits of the value returned for the text style, read as an
          // int.
          Rect(0.0f, 0.0f, 1.0f, (0xffffffffL and size).toInt().toFloat())
        }
        requester.bringIntoView(rect)
        Unit
      }
      7 -> {
        val scope = receiver as CoroutineScope
        val owner = spilledF as Zb.m_2
        val block = capturedG as suspend CoroutineScope.() -> Any?
        (owner.i as Mutex).withLock {
          block.invoke(scope)
        }
        Unit
      }
      8 -> {
        val scope = receiver as CoroutineScope
        // The caller's job is what gets stored as runnerJob, which later lets the finally block
        // tell whether this call still owns the Recomposer.
        val callingJob = Rg.A_2.s(scope.coroutineContext)
        val recomposer = spilledE as Recomposer
        // All three checks and the claim happen under stateLock. A stored close cause is rethrown,
        // a state at or below ShuttingDown throws, and an existing runner throws, so only one
        // caller can become the runner.
        synchronized(Recomposer::class.java.getDeclaredField("stateLock").apply { isAccessible = true }.get(recomposer)) {
          val closeCause = Recomposer::class.java.getDeclaredField("closeCause").apply { isAccessible = true }.get(recomposer) as Throwable?
          if (closeCause != null) {
            throw closeCause
          }
          if (((Recomposer::class.java.getDeclaredField("_state").apply { isAccessible = true }.get(recomposer) as kotlinx.coroutines.flow.MutableStateFlow<*>).value as Recomposer.State) <= Recomposer.State.ShuttingDown) {
            throw IllegalStateException("Recomposer shut down")
          }
          if (Recomposer::class.java.getDeclaredField("runnerJob").apply { isAccessible = true }.get(recomposer) != null) {
            throw IllegalStateException("Recomposer already running")
          }
          Recomposer::class.java.getDeclaredField("runnerJob").apply { isAccessible = true }.set(recomposer, callingJob)
          if (Recomposer::class.java.getDeclaredMethod("deriveStateLocked").apply { isAccessible = true }.invoke(recomposer) != null) {
            androidx.compose.runtime.m_2.a("called outside of runRecomposeAndApplyChanges")
          }
        }
        val observer = Ab.l(23, recomposer)
        // The global snapshot is advanced before the apply observer is added to applyObservers
        // under the snapshot lock.
        Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredMethod("advanceGlobalSnapshot", Function1::class.java).apply { isAccessible = true }.invoke(null, Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("emptyLambda").apply { isAccessible = true }.get(null))
        synchronized(Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("lock").apply { isAccessible = true }.get(null)) {
          Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("applyObservers").apply { isAccessible = true }.let { it.set(null, jf.n_2.E0(it.get(null) as Collection<Any?>, observer)) }
        }
        val observerHandle = Ad.h_2(2, observer)
        val info = Recomposer::class.java.getDeclaredField("recomposerInfo").apply { isAccessible = true }.get(recomposer)
        // Register this recomposer as running
        do {
          val current = (Recomposer::class.java.getDeclaredField("_runningRecomposers").apply { isAccessible = true }.get(null) as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value as PersistentSet<Any?>
          val updated = current.add(info)
        } while (current !== updated && !(Recomposer::class.java.getDeclaredField("_runningRecomposers").apply { isAccessible = true }.get(null) as kotlinx.coroutines.flow.MutableStateFlow<Any?>).compareAndSet(current, updated))
        try {
          val compositions = synchronized(Recomposer::class.java.getDeclaredField("stateLock").apply { isAccessible = true }.get(recomposer)) {
            Recomposer::class.java.getDeclaredMethod("knownCompositions").apply { isAccessible = true }.invoke(recomposer) as List<*>
          }
          // Invalidating every RecomposeScopeImpl found in each known composition's slot table
          // makes all of them recompose once the frame loop starts.
          for (i in 0 until compositions.size) {
            for (item in (compositions[i] as androidx.compose.runtime.CompositionImpl).slotTable.slots) {
              val pending = item as? RecomposeScopeImpl
              if (pending != null) {
                (pending as RecomposeScope).invalidate()
              }
            }
          }
          Rg.A_2.k(Zb.k(spilledF as Function3<*, *, *, *>, capturedG as MonotonicFrameClock, null, 1))
        } finally {
          // Cleanup runs in reverse order: dispose the observer handle, clear runnerJob only if it
          // still equals this call's job, then remove info with the same retry loop.
          observerHandle.f()
          synchronized(Recomposer::class.java.getDeclaredField("stateLock").apply { isAccessible = true }.get(recomposer)) {
            if (Recomposer::class.java.getDeclaredField("runnerJob").apply { isAccessible = true }.get(recomposer) === callingJob) {
              Recomposer::class.java.getDeclaredField("runnerJob").apply { isAccessible = true }.set(recomposer, null)
            }
            if (Recomposer::class.java.getDeclaredMethod("deriveStateLocked").apply { isAccessible = true }.invoke(recomposer) != null) {
              androidx.compose.runtime.m_2.a("called outside of runRecomposeAndApplyChanges")
            }
          }
          // Unregister this recomposer
          do {
            val current = (Recomposer::class.java.getDeclaredField("_runningRecomposers").apply { isAccessible = true }.get(null) as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value as PersistentSet<Any?>
            val updated = current.remove(info)
          } while (current !== updated && !(Recomposer::class.java.getDeclaredField("_runningRecomposers").apply { isAccessible = true }.get(null) as kotlinx.coroutines.flow.MutableStateFlow<Any?>).compareAndSet(current, updated))
        }
        Unit
      }
      9 -> {
        val block = capturedG as xf.a_2
        val collector = receiver as FlowCollector<Any?>
        val reader = P6.o_2(28, false)
        reader.y = androidx.compose.runtime.D0_2()
        // Change notifications arrive on this channel and wake the loop below.
        val signal = k4.o_2.e(1, 6, null)
        try {
          // The first read is emitted unconditionally. Later reads are emitted only when they
          // differ by equals from the last emitted value, so a signal with no visible change emits
          // nothing.
          var last = reader.P(signal, block)
          collector.emit(last)
          // Re-read after every change signal and emit only distinct values
          while (true) {
            signal.receive()
            val current = reader.P(signal, block)
            if (current != last) {
              collector.emit(current)
              last = current
            }
          }
        } finally {
          (reader.y as C7.m_2?)?.d3(signal)
          val manager = reader.y as C7.m_2?
          if (manager == null) {
            l0_2.b("Called dispose on a manager that has been disposed of")
          }
          manager!!.z2()
          reader.y = null
        }
      }
      10 -> {
        val scope = receiver as CoroutineScope
        val session = spilledF as AndroidLegacyPlatformTextInputServiceAdapter
        val host = spilledD as PlatformTextInputSession
        val view: View = host.view
        val tracker = androidx.compose.foundation.text.input.internal.InputMethodManagerImpl(view)
        val input = LegacyTextInputMethodRequest(host.view, d0.a_2(capturedG as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode), tracker)
        // The extra coroutine is launched only when b0.d_2.a is true.
        if (b0.d_2.a) {
          scope.launch(block = Vg.f_2(session, tracker, null, 4) as suspend CoroutineScope.() -> Unit)
        }
        val callback = spilledE as ((Any?) -> Any?)?
        callback?.invoke(input)
        // currentRequest points at the new request only while startInputMethod runs; the finally
        // block resets it to null even when the call is cancelled.
        AndroidLegacyPlatformTextInputServiceAdapter::class.java.getDeclaredField("currentRequest").apply { isAccessible = true }.set(session, input)
        try {
          host.startInputMethod(input)
        } finally {
          AndroidLegacyPlatformTextInputServiceAdapter::class.java.getDeclaredField("currentRequest").apply { isAccessible = true }.set(session, null)
        }
      }
      else -> {
        val animatable = spilledC as Animatable<Float, AnimationVector1D>
        // Running animateTo to 1f completes one step, and the bookkeeping below happens only if
        // the animation finished rather than being interrupted.
        val result = animatable.animateTo(1.0f, spilledD as AnimationSpec<Float>)
        if (result.endReason == AnimationEndReason.Finished) {
          val index = spilledF as MutableIntState
          // The index wraps around the list: with 3 items, 2 becomes 0. An empty list makes the
          // modulo throw ArithmeticException.
          index.intValue = (index.intValue + 1) % (spilledE as List<*>).size
          // Snapping back to 0f lets the next run animate the full range again.
          animatable.snapTo(0.0f)
          val rotation = capturedG as MutableFloatState
          // Rotation advances a quarter turn and wraps, so 270f becomes 0f.
          rotation.floatValue = (rotation.floatValue + 90.0f) % 360.0f
        }
        Unit
      }
    }
  }
}
