package app.imagepicker

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.devsupport.`RedBoxDialogSurfaceDelegate$show$2`

/**
 * Kind 0 turns insets into margins; every other kind delegates.
 */
class InsetsMarginListener(
        val kind: Int
) : OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(
          view: View,
          insets: WindowInsetsCompat
  ): WindowInsetsCompat {
    when (kind) {
      0 -> {
        // 647: system bars, system overlays and display cutout
        val systemBars = insets.getInsets(647)
        // The view's layout params must be MarginLayoutParams or this throws ClassCastException.
        // Reassigning them requests a new layout.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
          setMargins(
                  systemBars.left,
                  systemBars.top,
                  systemBars.right,
                  systemBars.bottom
          )
        }
        // The insets are returned unchanged, not consumed.
        return insets
      }
      else -> return `RedBoxDialogSurfaceDelegate$show$2`.a(view, insets)
    }
  }
}
