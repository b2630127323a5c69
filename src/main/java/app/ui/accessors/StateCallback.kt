/*
 * Bundles many small one-argument callbacks into one class, and the kind chosen at construction
 * selects which branch runs. Each branch casts its argument to the type it expects, so any other
 * type throws ClassCastException. The branches test compose views, rebuild a saved text and
 * selection, query files, and convert pairs of numbers to and from one long that keeps the first
 * number in its high 32 bits and the second in its low 32 bits.
 */
package app.ui.accessors

import android.net.Uri
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SlotView
import java.io.File
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.AnimationScope

/**
 * Values 0 to 28 each pick their own branch; any other value runs the last branch, which undoes
 * the four-field copy made by kind 28.
 */
class StateCallback(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as ExpoComposeView) !is SlotView
        1 -> (p1 as ExpoComposeView) !is SlotView
        2 -> {
            val semantics = p1 as SemanticsPropertyReceiver
            semantics.a(n1.y_2.a, true)
            Unit
        }
        3 -> (p1 as ExpoComposeView) !is SlotView
        4 -> (p1 as ExpoComposeView).isSlotViewWithName("placeholder")
        5 -> (p1 as ExpoComposeView) !is SlotView
        6 -> (p1 as ViewState).x.toString()
        7 -> (p1 as ConverterInput).toString()
        8 -> {
            // Restores a saved [text, selection] pair; false or null entries count as missing
            val args = p1 as List<*>
            val textValue = args[0]
            val textSaver = q1.D_2.a
            val text = if (textValue == false || textValue == null) {
                null
            } else {
                (textSaver.C as (Any) -> Any?).invoke(textValue) as AnnotatedString?
            }
            val selectionValue = args[1]
            val selectionSaver = q1.D_2.p
            val selection = if (selectionValue == false || selectionValue == null) {
                null
            } else {
                (selectionSaver.C as (Any) -> Any?).invoke(selectionValue) as TextRange?
            }
            // Both restored values go through !!, so a saved pair with a missing text or selection
            // throws NullPointerException here rather than returning a partial value.
            v1.y_2(text!!, selection!!.a, null)
        }
        9 -> (p1 as FileEntry).isFile()
        10 -> (p1 as FileEntry).length()
        11 -> UriFileEntry(Uri.fromFile(p1 as File))
        12 -> {
            p1 as AnimationScope<*, *>
            Unit
        }
        13 -> AnimationVector1D((p1 as Float))
        14 -> AnimationVector1D((p1 as Int).toFloat())
        15 -> (p1 as AnimationVector1D).a.toInt()
        16 -> AnimationVector1D((p1 as Dp).x)
        17 -> Dp((p1 as AnimationVector1D).a)
        18 -> {
            val packed = (p1 as DpOffset).a
            AnimationVector2D(DpOffset.a(packed), DpOffset.b(packed))
        }
        19 -> {
            // Packs both floats' raw bits into one long: first in the high half, second in the low half
            val xy = p1 as AnimationVector2D
            val x = java.lang.Float.floatToRawIntBits(xy.a).toLong() shl 32
            // The mask is needed because toLong sign-extends. -1.0f has bits 0xBF800000, a
            // negative int, so without the mask its high half would fill with ones and overwrite
            // x. With the mask, x = 1.0f and y = -1.0f pack to 0x3F800000BF800000.
            val y = java.lang.Float.floatToRawIntBits(xy.b).toLong() and 0xFFFFFFFFL
            DpOffset(x or y)
        }
        20 -> {
            val rawBits = (p1 as Size).a
            // Unpacking mirrors the packing in kind 21: shr 32 then toInt takes the high half, and
            // toInt on the masked value takes the low half, so packing and then unpacking returns
            // the same bits.
            val x = java.lang.Float.intBitsToFloat((rawBits shr 32).toInt())
            val y = java.lang.Float.intBitsToFloat((rawBits and 0xFFFFFFFFL).toInt())
            AnimationVector2D(x, y)
        }
        21 -> {
            val xy = p1 as AnimationVector2D
            val x = java.lang.Float.floatToRawIntBits(xy.a).toLong() shl 32
            val y = java.lang.Float.floatToRawIntBits(xy.b).toLong() and 0xFFFFFFFFL
            Size(x or y)
        }
        22 -> {
            val rawBits = (p1 as K0.b_2).a
            val x = java.lang.Float.intBitsToFloat((rawBits shr 32).toInt())
            val y = java.lang.Float.intBitsToFloat((rawBits and 0xFFFFFFFFL).toInt())
            AnimationVector2D(x, y)
        }
        23 -> {
            val xy = p1 as AnimationVector2D
            val x = java.lang.Float.floatToRawIntBits(xy.a).toLong() shl 32
            val y = java.lang.Float.floatToRawIntBits(xy.b).toLong() and 0xFFFFFFFFL
            K0.b_2(x or y)
        }
        24 -> {
            val packed = (p1 as IntOffset).a
            AnimationVector2D(
                (packed shr 32).toInt().toFloat(),
                (packed and 0xFFFFFFFFL).toInt().toFloat()
            )
        }
        25 -> {
            val xy = p1 as AnimationVector2D
            // Math.round(float) returns an Int, so fractions round to nearest before packing. For
            // example, (2.6, -1.4) becomes 3 in the high half and -1 in the low half, and kind 24
            // reads these back as 3.0 and -1.0.
            val packed = (java.lang.Math.round(xy.a).toLong() shl 32) or
                    (java.lang.Math.round(xy.b).toLong() and 0xFFFFFFFFL)
            IntOffset(packed)
        }
        26 -> {
            val packed = (p1 as C1.l).a
            AnimationVector2D(
                (packed shr 32).toInt().toFloat(),
                (packed and 0xFFFFFFFFL).toInt().toFloat()
            )
        }
        27 -> {
            // Negative sizes are clamped to zero before packing
            val xy = p1 as AnimationVector2D
            // For example, (-5.2, 3.7) becomes 0 and 4.
            val x = java.lang.Math.round(xy.a).coerceAtLeast(0)
            val y = java.lang.Math.round(xy.b).coerceAtLeast(0)
            C1.l(
                ((x.toLong()) shl 32) or
                        (y.toLong() and 0xFFFFFFFFL)
            )
        }
        28 -> {
            val rect = p1 as Rect
            // Copies fields a to d in order; the fallback branch copies them back, so the two
            // conversions are inverses.
            AnimationVector4D(
                rect.a,
                rect.b,
                rect.c,
                rect.d
            )
        }
        else -> {
            val coordinates = p1 as AnimationVector4D
            Rect(
                coordinates.a,
                coordinates.b,
                coordinates.c,
                coordinates.d
            )
        }
    }

}
