/*
 * Routes window-insets callbacks by kind to the object held in target, which each branch casts to
 * the type that kind expects, so a mismatched pair throws ClassCastException. Kinds 0 and 1 size
 * or place views from the insets. Kinds 2 and 3 return the result of a method on ReactSafeAreaView
 * (called by reflection) or WindowsInsetsManager. Kinds 4 and 5 forward the insets to a handler or
 * dispatcher, and any other kind stores the top and bottom insets in an event holder and emits it.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.imagepicker

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.views.safeareaview.ReactSafeAreaView
import com.swmansion.reanimated.keyboard.WindowsInsetsManager
import compat.CompatUtil
import insetsdispatch.InsetsDispatcher
import insetshandler.InsetsHandler
import systembars.ViewConfig
import app.dispatch.EventHolder
import kotlin.math.max

class WindowInsetsListener(
        val kind: Int,
        val target: Any
) : OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(
          view: View,
          insets: WindowInsetsCompat
  ): WindowInsetsCompat {
    when (kind) {
      0 -> {
        val targetView = target as View
        // The target view's height becomes the top status-bar or cutout inset, so it covers
        // exactly that strip.
        val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()).top
        targetView.layoutParams = targetView.layoutParams.apply {
          height = topInset
        }
        return insets
      }

      1 -> {
        val cfg = target as ViewConfig
        val reactContext = cfg.context
        val overlay = CompatUtil.getOverlayView(reactContext)
        val overlayLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // the ime offset applies only when the nav bar is not overlaid, the navigation mode is 16 and the view is not fullscreen
        val needExtraOffset = cfg.overlaysNavBar.not() && CompatUtil.getNavigationMode(reactContext) == 16 && cfg.isFullscreen.not()
        val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // 519: system bars and system overlays
        val safeInsetsSystemWindows = insets.getInsets(519)
        val bottom = if (needExtraOffset) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else 0
        val top: Int
        if (cfg.hideTop) {
          top = 0
        } else {
          top = safeInsetsSystemWindows.top
        }
        val left = navigationBars.left
        val right = navigationBars.right
        // With hideBottom the bottom margin is only the keyboard offset; otherwise it is the
        // larger of that offset and the navigation bar. For example, an ime bottom of 800 and a
        // nav bar of 48 give 800, and with the keyboard closed the result is 48.
        val bottomOffset = if (cfg.hideBottom) {
          bottom
        } else {
          max(bottom, navigationBars.bottom)
        }
        overlayLayoutParams.setMargins(left, top, right, bottomOffset)
        // The overlay lookup may return null, in which case the params are built but never
        // applied.
        if (overlay != null) {
          overlay.layoutParams = overlayLayoutParams
        }
        // Unlike the other branches, this one returns the result of the view's default insets
        // handling.
        return ViewCompat.onApplyWindowInsets(view, insets)
      }

      2 -> return ReactSafeAreaView::class.java.getDeclaredMethod("onAttachedToWindow\$lambda\$0", ReactSafeAreaView::class.java, View::class.java, WindowInsetsCompat::class.java).apply { isAccessible = true }.invoke(null, target as ReactSafeAreaView, view, insets) as WindowInsetsCompat
      3 -> return WindowsInsetsManager.b(target as WindowsInsetsManager, view, insets)
      4 -> {
        (target as InsetsHandler).onInsets(insets)
        return insets
      }

      5 -> {
        (target as InsetsDispatcher).dispatch(insets)
        return insets
      }

      else -> {
        val eventHolder = target as EventHolder
        // 647: system bars, system overlays and display cutout
        eventHolder.top = insets.getInsets(647).top
        eventHolder.bottom = insets.getInsets(647).bottom
        eventHolder.emit()
        return insets

      }
    }
  }
}
