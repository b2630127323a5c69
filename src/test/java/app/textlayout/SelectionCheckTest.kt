/*
 * Checks SelectionCheck, whose integer argument selects a test of a SelectionOwner against its
 * stored text layout. With a null owner, kinds 0 and 1 report false and kind 2 throws. Once a
 * layout measured from the same text is stored, the checks hold until the owner's text changes.
 */
package app.textlayout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectionCheckTest {
    @Test
    fun layoutMustBeOfTheShownText() {
        assertFalse(SelectionCheck(null, 0).invoke())
        assertFalse(SelectionCheck(null, 1).invoke())
        assertThrows(NullPointerException::class.java) { SelectionCheck(null, 2).invoke() }

        val owner = SelectionOwner(AnnotatedString("hello"))
        // No layout has been stored yet, so kind 2 reports false even for a real owner.
        assertFalse(SelectionCheck(owner, 2).invoke())

        val measurer = TextMeasurer(
            createFontFamilyResolver(RuntimeEnvironment.getApplication()),
            Density(1f),
            LayoutDirection.Ltr
        )
        owner.state.value = measurer.measure(AnnotatedString("hello"))
        assertTrue(SelectionCheck(owner, 0).invoke())
        assertTrue(SelectionCheck(owner, 2).invoke())
        // The owner now holds different text from the one the layout was measured from, so kind 1
        // reports false.
        owner.owner = AnnotatedString("hello!")
        assertFalse(SelectionCheck(owner, 1).invoke())
    }
}
