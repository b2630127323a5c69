/*
 * Checks LineHeightTextView.resolveDimension. It goes through the given attribute indices in order
 * and returns the first one set in the typed array as a pixel size, or -1 when none of them is
 * set.
 */
package app.textview

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LineHeightTextViewTest {
    @Test
    fun resolvesTheFirstSetDimension() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = intArrayOf(android.R.attr.textSize, android.R.attr.lineHeight)
        val set = Robolectric.buildAttributeSet().addAttribute(android.R.attr.lineHeight, "12px").build()
        val array = context.obtainStyledAttributes(set, attrs)
        // textSize at index 0 is unset, so lineHeight at index 1 gives 12. Without index 1, or
        // with no indices at all, the result is -1.
        assertEquals(12, LineHeightTextView.resolveDimension(context, array, 0, 1))
        assertEquals(-1, LineHeightTextView.resolveDimension(context, array, 0))
        assertEquals(-1, LineHeightTextView.resolveDimension(context, array))
        array.recycle()
    }
}
