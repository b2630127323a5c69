// Stand-in for Compose foundation's LazyGridSpanLayoutProvider under a renamed name.
package app.spans

import lazygrid.ItemSpan

/** A line of the grid: the index of its first item and the spans of its items. */
class LineConfiguration(val firstItemIndex: Int, val spans: List<ItemSpan>)

/** Splits items of the given [spans] into lines of [slotsPerLine] slots, in order. */
class SpanLayout(private val spans: List<Int>, private val slotsPerLine: Int) {
    private val lines: List<LineConfiguration> = buildList {
        var first = 0
        var current = mutableListOf<ItemSpan>()
        var used = 0
        spans.forEachIndexed { index, span ->
            val s = span.coerceIn(1, slotsPerLine)
            if (used + s > slotsPerLine) {
                add(LineConfiguration(first, current))
                first = index
                current = mutableListOf()
                used = 0
            }
            current += ItemSpan(s)
            used += s
        }
        if (current.isNotEmpty()) add(LineConfiguration(first, current))
    }

    fun lineConfiguration(line: Int): LineConfiguration = lines[line]

    fun spanOf(index: Int): Int = spans[index].coerceIn(1, slotsPerLine)
}
