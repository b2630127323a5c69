/*
 * Checks TextHistory snapshots. An update that only moves the cursor amends the current head
 * instead of adding an entry. totalLength, the summed text length across entries, is held at the
 * cap by dropping the oldest entry.
 */
package app.textlayout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import app.text.TextValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class TextHistoryTest {
    private fun value(text: String, at: Int = 0) = TextValue(AnnotatedString(text), TextRange(at))

    @Test
    fun snapshotsTextChangesAndDropsTheOldestPastTheCap() {
        val history = TextHistory()
        history.updateText(value("a"))
        val first = history.head
        history.updateText(value("a"))
        history.updateText(value("a", 1))
        assertSame(first, history.head)
        assertEquals(value("a", 1), first!!.cache)
        assertEquals(1, history.totalLength)

        // The 60,000-character text becomes a new head linked to the first entry. Adding 40,000
        // more would bring the total to 100,001, so the one-character entry is dropped and the
        // total is exactly 100,000.
        history.updateText(value("b".repeat(60_000)))
        assertSame(first, history.head!!.source)
        history.updateText(value("c".repeat(40_000)))
        assertEquals(100_000, history.totalLength)
        assertNull((history.head!!.source as TaggedHolder).source)
    }
}
