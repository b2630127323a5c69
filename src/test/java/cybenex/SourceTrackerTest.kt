/*
 * Tests SourceTracker's depth-first search of a SourceGroup tree and its string buffer. It uses a
 * Group fake with an optional inclusive data range and a Tracker that records what consume passes
 * it. A successful search leaves one ComposeStackTraceFrame per enclosing group in sources,
 * innermost first.
 */
package cybenex

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import sourcegroup.SourceGroup
import sourcegroup.SourceMarker

class SourceTrackerTest {
    private class Group(val key: Int, val children: List<Any?>?, val range: IntRange? = null) : SourceGroup {
        override fun key() = key
        override fun children() = children
        override fun hasDataRange() = range != null
        /**
         * The !! throws unless hasDataRange is true; dataEnd is the inclusive last value.
         */
        override fun dataStart() = range!!.first
        override fun dataEnd() = range!!.last
    }

    private class Tracker : SourceTracker(0) {
        var consumed: List<String>? = null
        override fun consume(data: Array<String>) { consumed = data.toList() }
        /**
         * error throws IllegalStateException, so any search that reached this would fail.
         */
        override fun resolveChild(data: SourceMarker): SourceGroup = error("unused")
        override fun getSourceOffset(offset: SourceMarker) = 0
    }

    private fun keys(tracker: Tracker) = tracker.sources.filterIsInstance<ComposeStackTraceFrame>().map { it.groupKey }

    @Test
    fun searchesDepthFirstAndAddsFramesInnermostFirst() {
        val marker = object : SourceMarker {}
        val tree = Group(1, listOf(Group(2, null, 0..4), Group(3, listOf(Group(4, null, 5..9), marker))))
        val tracker = Tracker()
        // 6 falls in group 4's range 5..9, reached through group 3, so the frames run 4, 3, 1;
        // group 2's range 0..4 does not match.
        assertTrue(tracker.searchSource(0, tree, 6))
        assertEquals(listOf(4, 3, 1), keys(tracker))
        // Looking for the marker itself stops at its parent, group 3: this gives two frames and
        // none for the marker.
        assertTrue(Tracker().also { assertTrue(it.searchSource(0, tree, marker)); assertEquals(listOf(3, 1), keys(it)) }.sources.size == 2)
        // A group with no children and no range still gives one frame, keyed 9 by the first
        // argument rather than 5.
        assertTrue(Tracker().also { it.searchSource(9, Group(5, null), "x"); assertEquals(listOf(9), keys(it)) }.sources.size == 1)
        assertFalse(Tracker().searchSource(0, tree, 10))
        // The string "3" does not match the Int range 3..3, while the Int 3 does because the end
        // is inclusive.
        assertFalse(Tracker().searchSource(0, Group(6, null, 3..3), "3"))
        assertTrue(Tracker().searchSource(0, Group(6, null, 3..3), 3))

        tracker.addStringData("a")
        // Non-string data is dropped, so consume passes only "a".
        tracker.addStringData(7)
        tracker.consume()
        assertEquals(listOf("a"), tracker.consumed)
        // A child that is neither a group nor the marker makes the search throw
        // IllegalStateException.
        val failure = runCatching { Tracker().searchSource(0, Group(1, listOf(42)), 0) }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
    }
}
