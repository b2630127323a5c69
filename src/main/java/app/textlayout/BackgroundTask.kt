/*
 * Packs up to five untyped values and an integer kind into one Runnable, and run() picks a branch
 * by kind and casts the slots to the types that branch needs. Kind 0 measures text inside a nested
 * mutable snapshot and then applies it. Kind 1 attaches a listener to a future. Kind 4 passes a
 * result or a cancellation between futures, and kind 5 fetches a JSON key document and then wakes
 * a waiting thread. The remaining kinds hand the slots to static helpers. Each constructor stores
 * its arguments in slots in its own order, so a branch reads correctly only when the matching
 * constructor built the task.
 */
package app.textlayout

import android.os.Trace
import android.util.Log

import androidx.media3.session.e_2
import androidx.media3.session.f_2

import async.PendingResult
import callbacks.ListenerTask

import com.facebook.react.devsupport.DefaultDevLoadingViewImplementation
import com.facebook.react.modules.devloading.DevLoadingModule
import com.google.common.util.concurrent.ListenableFuture

import futures.OutputFuture
import futures.RunState
import futures.SameThreadExecutor
import futures.TaskFuture
import futures.TaskRunner
import paragraph.ParagraphMeasure
import security.KeyUtils
import snapshot.MutableStateSnapshot
import snapshot.SnapshotRegistry
import snapshot.StateSnapshot
import text.StyleResolver
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

import org.json.JSONObject
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

@Suppress("UNCHECKED_CAST")
class BackgroundTask : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val measurable = primary as TextStyle
        val textMeasurer = secondary as LayoutDirection
        val localMeasureText = quinary as String
        val density = tertiary as Density
        val sharedSpanList = quaternary as FontFamily.Resolver
        // The trace section covers snapshot creation, measuring and applying, and the outer
        // finally ends it even when any of those steps throws.
        Trace.beginSection("BackgroundTextMeasurement")
        try {
          val current = SnapshotRegistry.currentSnapshot()
          // A nested mutable snapshot can only be made from a mutable current snapshot, so a
          // read-only current snapshot fails here before any measuring starts.
          val mutableSnapshot = (current as? MutableStateSnapshot)?.nestedMutable(null, null)
            ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
          try {
            // enter() returns the snapshot that was current before, and the finally restores it so
            // this thread leaves the nested snapshot even if measuring throws.
            val prev = mutableSnapshot.enter()
            try {
              val style = StyleResolver.resolve(measurable, textMeasurer)
              val p = ParagraphMeasure(localMeasureText, style, emptyList(), emptyList(), sharedSpanList, density)
              p.measureMin()
              p.measureMax()
            } finally {
              StateSnapshot.restore(prev)
            }
          } catch (e: Throwable) {
            // A failure while measuring disposes the snapshot and rethrows, so applyChanges below
            // never runs for a failed measurement.
            mutableSnapshot.dispose()
            throw e
          }
          try {
            // check() throws when the changes could not be applied; the finally disposes the
            // snapshot in both cases.
            mutableSnapshot.applyChanges().check()
          } finally {
            mutableSnapshot.dispose()
          }
        } finally {
          Trace.endSection()
        }
      }
      1 -> {
        val enableExternalPaintWorkaround = primary as PendingResult
        val highPriorityController = secondary as e_2
        val isPlaying = quinary as AtomicBoolean
        val player = tertiary as f_2
        val didApplyExternalPaintWorkaround = quaternary as AtomicBoolean
        // The listener gets the pending result, both flags and the player, is built with kind 3,
        // and is attached through SameThreadExecutor.INSTANCE.
        highPriorityController.run().addListener(ListenerTask(
          enableExternalPaintWorkaround,
          isPlaying,
          player,
          didApplyExternalPaintWorkaround,
          3
        ), SameThreadExecutor.INSTANCE)
      }
      2 -> {
        // The third constructor builds this branch: it sets kind 2 itself and stores its five
        // arguments in slot order.
        DefaultDevLoadingViewImplementation.a(
          primary as Int?,
          secondary as Int?,
          tertiary as Int?,
          quaternary as DefaultDevLoadingViewImplementation,
          quinary as String,
        )
      }
      3 -> {
        // The slots here follow the second constructor: the target is in primary, the message in
        // quinary, the two doubles in secondary and tertiary, and the flag in quaternary.
        DefaultDevLoadingViewImplementation.e(
          primary as DefaultDevLoadingViewImplementation,
          quinary as String,
          secondary as Double,
          tertiary as Double,
          quaternary as Boolean,
        )
      }
      4 -> {
        val filterFuture = primary as TaskFuture
        val outputFuture = secondary as OutputFuture<Any?>
        val errorFuture = quinary as ListenableFuture<Any?>
        val filterException = tertiary as ListenableFuture<*>
        val settable = quaternary as TaskRunner
        // Once filterFuture is done, outputFuture takes its outcome from errorFuture. Otherwise a
        // cancelled filterException cancels filterFuture, but only if compareAndSet moves the
        // runner from NOT_RUN to CANCELLED, so a runner that has already started or been cancelled
        // is left alone.
        if (filterFuture.isDone) {
          outputFuture.setFrom(errorFuture)
        } else if (filterException.isCancelled && settable.compareAndSet(RunState.NOT_RUN, RunState.CANCELLED)) {
          filterFuture.cancel(false)
        }
      }
      5 -> {
        val openIdKeyUrl = primary as URL
        val result = secondary as Ref.ObjectRef<String?>
        val kid = quinary as String
        val lock = tertiary as ReentrantLock
        val done = quaternary as Condition
        val conn = openIdKeyUrl.openConnection() as HttpURLConnection
        try {
          val `in` = BufferedReader(InputStreamReader(conn.inputStream, Charsets.UTF_8), 8192)
          val publicKeyJson = `in`.readText()
          conn.inputStream.close()
          // optString reads the entry under kid from the top-level JSON object, and the waiting
          // thread then reads that value from the shared result.
          val publicKey = JSONObject(publicKeyJson).optString(kid)
          result.element = publicKey
        } catch (e: Exception) {
          // A read or parse failure is only logged, and result.element keeps whatever value it
          // already had.
          Log.d(KeyUtils::class.java.name, e.message ?: "Error getting public key")
        } finally {
          conn.disconnect()
          // signal() needs the lock its condition belongs to. Calling it in finally wakes one
          // waiter whether the fetch succeeded or failed.
          lock.withLock {
            done.signal()
          }
        }
      }
      else -> DevLoadingModule.a(
        primary as DevLoadingModule,
        quinary as String,
        secondary as Double,
        tertiary as Double,
        quaternary as Boolean,
      )
    }
  }

  /**
   * Selects the branch in run(); any value outside 0 through 5 goes to the DevLoadingModule
   * branch.
   */
  val kind: Int
  /**
   * The slots are untyped. run() casts each one to the type its branch expects, so a slot holding
   * a different type throws ClassCastException there.
   */
  val primary: Any?
  val secondary: Any?
  val tertiary: Any?
  val quaternary: Any?
  val quinary: Any?

  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
    // Arguments are stored out of order: the third goes to quinary, the fourth to tertiary and the
    // fifth to quaternary. For example, BackgroundTask(a, b, c, d, e, 4) reads a as filterFuture,
    // b as outputFuture, c as errorFuture, d as filterException and e as the runner.
    this.kind = kind; primary = first; secondary = second; tertiary = fourth; quaternary = fifth; quinary = third
  }

  constructor(target: Any?, message: String?, firstValue: Double?, secondValue: Double?, flag: Boolean?, kind: Int) {
    // Kind 3 and the fallback branch use this layout; both expect a target, a message, two doubles
    // and a flag.
    this.kind = kind; primary = target; quinary = message; secondary = firstValue; tertiary = secondValue; quaternary = flag
  }

  constructor(
    packageName: Int?,
    resId: Int?,
    bgColor: Int?,
    loadingView: DefaultDevLoadingViewImplementation,
    message: String) {
    kind = 2
    primary = packageName
    secondary = resId
    tertiary = bgColor
    quaternary = loadingView
    quinary = message
  }
}
