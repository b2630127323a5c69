/*
 * Applies window insets to a view according to kind. Kind 0 copies the insets into the view's
 * margins. Any other kind passes the view and insets to a private lambda of
 * RedBoxDialogSurfaceDelegate, reached by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.imagepicker

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.devsupport.RedBoxDialogSurfaceDelegate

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
        // Requires the existing layout params to be MarginLayoutParams, or the cast throws.
        // Assigning them back to layoutParams makes the new margins take effect; a top inset of 63
        // gives a top margin of 63.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
          setMargins(
                  systemBars.left,
                  systemBars.top,
                  systemBars.right,
                  systemBars.bottom
          )
        }
        return insets
      }
      else -> return Class.forName(RedBoxDialogSurfaceDelegate::class.java.name + "\$show\$2").getDeclaredMethod("onCreate\$lambda\$0", Int::class.java, View::class.java, WindowInsetsCompat::class.java).apply { isAccessible = true }.invoke(null, WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(), view, insets) as WindowInsetsCompat
    }
  }
}
