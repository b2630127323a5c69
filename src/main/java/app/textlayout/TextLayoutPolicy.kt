/*
 * Decides whether text is short enough and the device capable enough for background measuring. If
 * so, it sends a measuring task to an executor taken from a composition local. The processor-count
 * check runs once and is cached.
 */
package app.textlayout

import android.os.Build

import androidx.compose.runtime.H_2
import androidx.compose.runtime.Q0_2
import ads.ValueFactory
import locals.CompositionLocals
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

// Threshold-gated background dispatch with cached core-count detection.
object TextLayoutPolicy {
  var multiCoreAvailable: Boolean? = null
  val executorLocal = Q0_2(ValueFactory(25))

  /**
   * Returns true only on API 28 or later, for lengths 8 through 999, with at least four
   * processors. For example, 500 characters on an eight-core device pass, while 7 or 1000
   * characters fail before the processor count is read.
   */
  fun shouldMeasureInBackground(length: Int): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P ||
      length < 8 || // short text
      length >= 1000 // very long text
    ) {
      return false
    }

    // The processor count is read on the first call that passes the version and length checks, and
    // that result is reused afterwards.
    if (multiCoreAvailable == null) {
      multiCoreAvailable =
        Runtime.getRuntime().availableProcessors() >= 4
    }

    return multiCoreAvailable == true
  }

  fun measureOnExecutor(
    p: AnnotatedString,
    measurable: TextStyle,
    sharedSpanList: FontFamily.Resolver,
    localMeasureText: List<*>,
    composer: Composer,
  ) {
    val composerImpl = composer
    // If the composition provides no executor, nothing is submitted.
    val executor = composerImpl.consume(executorLocal) as Executor?
    if (executor != null && shouldMeasureInBackground(p.text.length)) {
      // Each branch opens and closes its own replace group under a distinct key, so the group
      // structure stays consistent whichever branch runs. The early return keeps the second group
      // from opening.
      composerImpl.startReplaceGroup(-518737659)
      val textMeasurer = composerImpl.consume(CompositionLocals.localDirection) as LayoutDirection
      val density = composerImpl.consume(CompositionLocals.localDensity) as Density
      try {
        executor.execute(
          MeasureTask(
            measurable, textMeasurer, localMeasureText,
            p, density, sharedSpanList, 0,
          )
        )
      } catch (_: RejectedExecutionException) {
        // Rejected tasks are ignored.
      }
      composerImpl.endReplaceGroup()
      return
    }

    composerImpl.startReplaceGroup(-517090505)
    composerImpl.endReplaceGroup()
  }
}
