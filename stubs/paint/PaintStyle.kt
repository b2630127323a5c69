// Stand-in for Compose's DrawStyle, Fill and Stroke (renamed package), with join and cap as their int codes.
package paint

/**
 * How text is painted: filled or stroked.
 */
sealed class PaintStyle

/**
 * Fills the glyphs.
 */
object FillPaintStyle : PaintStyle()

/**
 * Strokes the glyphs with the given width, miter limit, join (0 miter, 1 round, 2 bevel) and cap
 * (0 butt, 1 round, 2 square).
 */
class StrokePaintStyle(val width: Float, val miter: Float, val join: Int, val cap: Int) : PaintStyle()
