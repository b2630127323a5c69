// Stand-ins for Compose ui text's link annotation and text layout result (its lines the tree's app.text.LineLayout) under renamed names, plus AnnotatedString.Range.
package app.richtext

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLinkStyles
import app.graphics.ShapeOutline
import app.text.LineLayout

/** An annotated range of a text. */
typealias AnnotationRange = androidx.compose.ui.text.AnnotatedString.Range<Any?>

/** A link annotation: its [url] and the styles it takes in each interaction state. */
class LinkItem(val url: String, private val styles: TextLinkStyles?) {
    fun styles(): TextLinkStyles? = styles
}

/**
 * A text laid out in fixed cells: lines split at '\n', each character [charWidth] wide and each
 * line [lineHeight] high, showing at most [maxLines] lines.
 */
class TextLayout(text: String, val charWidth: Float, val lineHeight: Float, maxLines: Int = Int.MAX_VALUE) {
    /** What was laid out. */
    class Input(val text: String)

    val input = Input(text)
    val paragraphs = LineLayout(text, *(listOf(0) + text.indices.filter { text[it] == '\n' }.map { it + 1 }).toIntArray())

    /** The offset after the last shown character. */
    val visibleEnd: Int =
        if (paragraphs.lineCount <= maxLines) text.length else paragraphs.lineStarts[maxLines] - 1

    fun boundingBox(offset: Int): Rect {
        val line = paragraphs.lineForOffset(offset)
        val column = offset - paragraphs.lineStarts[line]
        return Rect(column * charWidth, line * lineHeight, (column + 1) * charWidth, (line + 1) * lineHeight)
    }

    /** The outline of the characters from [start] to [end], one rectangle per line. */
    fun pathForRange(start: Int, end: Int): ShapeOutline {
        val outline = ShapeOutline()
        var from = start
        while (from < end) {
            val line = paragraphs.lineForOffset(from)
            val next = paragraphs.lineStarts.getOrElse(line + 1) { Int.MAX_VALUE }
            val segmentEnd = minOf(end, next - 1).coerceAtLeast(from)
            val box = boundingBox(from)
            outline.path.addRect(Rect(box.left, box.top, box.left + (segmentEnd - from) * charWidth, box.bottom))
            from = if (next == Int.MAX_VALUE) end else next
        }
        return outline
    }
}
