/*
 * Shows a full-screen reload overlay with a background color and a centered, indeterminate
 * ProgressBar whose tint and size come from a ReloadScreenConfiguration. Callers set configuration
 * and then call applyConfiguration, which converts the spinner size from dp to pixels through
 * dpToPx. The coroutine scope is cancelled when the view is detached from its window.
 */
package app.reloadscreen

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * Android reload screen view implementation.
 *
 * Uses a ProgressBar as the spinner.
 */
class ReloadScreenView(activity: Activity) : FrameLayout(activity, null, 0) {
  val scope = CoroutineScope(Dispatchers.IO)
  var configuration: ReloadScreenConfiguration? = null
  var imageView: ImageView? = null

  init {
    layoutParams = LayoutParams(
      LayoutParams.MATCH_PARENT,
      LayoutParams.MATCH_PARENT
    )
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    scope.cancel()
  }

  fun applyConfiguration() {
    imageView?.visibility = GONE
    // The image is hidden before this null check, so it stays hidden even when no configuration is
    // set.
    val configuration = configuration ?: return
    setBackgroundColor(configuration.backgroundColor)

    // Configure spinner
    if (!configuration.spinner.enabled) return
    val color = configuration.spinner.color
    val size = configuration.spinner.size
    val progressBar = ProgressBar(context).apply {
      isIndeterminate = true
      val sizePx = dpToPx(size.size)
      layoutParams = LayoutParams(sizePx, sizePx).apply {
        gravity = android.view.Gravity.CENTER
      }
      // Tint the indeterminate drawable with the spinner color
      val drawable = indeterminateDrawable
      drawable?.setTint(color)
    }
    addView(progressBar)
  }

  fun dpToPx(dp: Float): Int {
    val density = context.resources.displayMetrics.density
    // Scales by screen density and truncates toward zero, so 25dp at density 1.5 gives 37.5, which
    // becomes 37 pixels.
    return (dp * density).toInt()
  }
}
