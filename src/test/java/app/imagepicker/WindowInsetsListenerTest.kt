/*
 * Passes fixed insets through WindowInsetsListener: a 60 px status bar, a navigation bar of 10
 * left, 20 right and 48 bottom, and an 800 px keyboard. Kind 1 works from a ViewConfig and the
 * window's soft-input mode and sets margins on the overlay, which the test reads back. Kind 0 sets
 * a spacer view's height and returns the insets it was given.
 */
package app.imagepicker

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import systembars.ViewConfig

@RunWith(RobolectricTestRunner::class)
class WindowInsetsListenerTest {
    private val insets = WindowInsetsCompat.Builder()
        .setInsets(Type.statusBars(), Insets.of(0, 60, 0, 0))
        .setInsets(Type.navigationBars(), Insets.of(10, 0, 20, 48))
        .setInsets(Type.ime(), Insets.of(0, 0, 0, 800))
        .build()

    @Test
    fun keepsTheOverlayClearOfBarsAndKeyboard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val overlay = View(activity)
        activity.setContentView(overlay)
        // The soft-input mode is set before each call because the results depend on the window's
        // mode; the margins come back as left, top, right, bottom.
        fun margins(adjust: Int, hideTop: Boolean = false, hideBottom: Boolean = false, overlaysNavBar: Boolean = false): List<Int> {
            activity.window.setSoftInputMode(adjust)
            WindowInsetsListener(1, ViewConfig(activity, overlaysNavBar, false, hideTop, hideBottom)).onApplyWindowInsets(overlay, insets)
            val params = overlay.layoutParams as FrameLayout.LayoutParams
            return listOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
        }
        val resize = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        val pan = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        // Under resize the bottom margin is the 800 px keyboard, while under pan it is the 48 px
        // navigation bar.
        assertEquals(listOf(10, 60, 20, 800), margins(resize))
        // Hiding the top drops the 60 px status margin; hiding the bottom keeps the keyboard
        // margin under resize but gives 0 under pan.
        assertEquals(listOf(10, 0, 20, 800), margins(resize, hideTop = true, hideBottom = true))
        assertEquals(listOf(10, 60, 20, 48), margins(pan))
        // When the overlay sits over the navigation bar, resize gives 48 rather than 800.
        assertEquals(listOf(10, 60, 20, 48), margins(resize, overlaysNavBar = true))
        assertEquals(listOf(10, 60, 20, 0), margins(pan, hideBottom = true))

        // Kind 0 sizes a status-bar spacer.
        val spacer = View(activity).apply { layoutParams = ViewGroup.LayoutParams(100, 0) }
        assertEquals(insets, WindowInsetsListener(0, spacer).onApplyWindowInsets(spacer, insets))
        // The spacer's height becomes the 60 px top inset of the status bar.
        assertEquals(60, spacer.layoutParams.height)
    }
}
