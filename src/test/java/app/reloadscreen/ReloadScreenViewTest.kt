/*
 * Checks how ReloadScreenView applies its configuration. With none set, applyConfiguration adds no
 * child, hides the image view and leaves no background. With a configuration it paints the
 * background colour and adds an indeterminate ProgressBar that lays out centred. The 420dpi
 * qualifier fixes the density at 2.625, and the expected pixel sizes depend on that density.
 */
package app.reloadscreen

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import expo.modules.updates.reloadscreen.ImageResizeMode
import expo.modules.updates.reloadscreen.SpinnerSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "420dpi")
class ReloadScreenViewTest {
    @Test
    fun laysOutACentredSpinnerOnTheBackground() {
        // A real activity gives the view a context and a window, so setContentView can attach it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ReloadScreenView(activity)
        // The image view is supplied first so that the effect of the default configuration on it
        // can be checked.
        view.imageView = ImageView(activity)
        view.applyConfiguration()
        assertEquals(0, view.childCount)
        assertEquals(View.GONE, view.imageView!!.visibility)
        assertNull(view.background)

        // Sets a red background and a spinner configuration with blue colour and LARGE size.
        view.configuration = ReloadScreenConfiguration(
            Color.RED, null, ImageResizeMode.CONTAIN, false, false, SpinnerConfiguration(true, Color.BLUE, SpinnerSize.LARGE),
        )
        view.applyConfiguration()
        activity.setContentView(view)
        // Exact specs of 1000 by 2000 pixels fix the parent size, so the centring arithmetic below
        // is exact.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1000, 2000)
        assertEquals(Color.RED, (view.background as ColorDrawable).color)
        val spinner = view.getChildAt(0) as ProgressBar
        assertTrue(spinner.isIndeterminate)
        // 76dp at 2.625 is 199.5, truncated to 199 pixels.
        assertEquals(199, spinner.width)
        assertEquals(199, spinner.height)
        // Centring uses integer division: (1000 - 199) / 2 = 400 and (2000 - 199) / 2 = 900.
        assertEquals((1000 - 199) / 2, spinner.left)
        assertEquals((2000 - 199) / 2, spinner.top)
    }
}
