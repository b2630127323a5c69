/*
 * Checks CalcXTranslation and CalcYTranslation, which turn a position into a translation for a
 * 100x50 image in a 300x250 view. The first flag reads the value as a percentage of the free
 * space, and the second measures from the far edge.
 */
package app.image.bridge

import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentPositionTranslationTest {
    @Test
    fun translatesByLengthOrShareOfTheFreeSpace() {
        val image = RectF(0f, 0f, 100f, 50f)
        val view = RectF(0f, 0f, 300f, 250f)
        val x: (Float, RectF, RectF, Boolean, Boolean) -> Float = CalcXTranslation
        // The free horizontal space is 300 - 100 = 200, so a length of 20 stays 20 from the near
        // edge and becomes 200 - 20 = 180 from the far one, while 25 percent is 50 from the near
        // edge and 150 from the far one.
        assertEquals(20f, x(20f, image, view, false, false), 0f)
        assertEquals(180f, x(20f, image, view, false, true), 0f)
        assertEquals(50f, x(25f, image, view, true, false), 0f)
        assertEquals(150f, x(25f, image, view, true, true), 0f)
        // The free vertical space is 250 - 50 = 200, so 50 percent gives 100, and 10 measured from
        // the far edge gives 190.
        assertEquals(100f, CalcYTranslation(50f, image, view, true, false), 0f)
        assertEquals(190f, CalcYTranslation(10f, image, view, false, true), 0f)
        // An image larger than its view moves the other way.
        assertEquals(-50f, CalcXTranslation(50f, RectF(0f, 0f, 400f, 50f), view, true, false), 0f)
    }
}
