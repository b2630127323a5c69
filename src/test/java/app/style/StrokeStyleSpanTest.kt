/*
 * StrokeStyleSpan applies a paint style to a TextPaint in updateDrawState. A stroke style sets
 * STROKE, the width, and a join and cap mapped from integer codes, and it clears the path effect.
 * The fill style sets FILL, and a null paint is accepted without throwing.
 */
package app.style

import android.graphics.Paint
import android.graphics.PathEffect
import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paint.FillPaintStyle
import paint.StrokePaintStyle

@RunWith(RobolectricTestRunner::class)
class StrokeStyleSpanTest {
    @Test
    fun fillsOrStrokesWithMappedJoinAndCap() {
        // A path effect is preset so the test can see the stroke style clear it.
        val paint = TextPaint().apply { pathEffect = PathEffect() }
        // The codes 2 and 1 map to BEVEL and ROUND.
        StrokeStyleSpan(StrokePaintStyle(3f, 5f, 2, 1)).updateDrawState(paint)
        assertEquals(Paint.Style.STROKE, paint.style)
        assertEquals(3f, paint.strokeWidth, 0f)
        assertEquals(Paint.Join.BEVEL, paint.strokeJoin)
        assertEquals(Paint.Cap.ROUND, paint.strokeCap)
        assertNull(paint.pathEffect)

        // The codes 7 and -1 map to no named value and fall back to MITER and BUTT.
        StrokeStyleSpan(StrokePaintStyle(1f, 4f, 7, -1)).updateDrawState(paint)
        assertEquals(Paint.Join.MITER, paint.strokeJoin)
        assertEquals(Paint.Cap.BUTT, paint.strokeCap)

        StrokeStyleSpan(FillPaintStyle).updateDrawState(paint)
        assertEquals(Paint.Style.FILL, paint.style)
        StrokeStyleSpan(FillPaintStyle).updateDrawState(null)
    }
}
