// The members of Compose's geometry, unit, animation-vector, text-range, semantics and drawing classes under the shrunk names this package's lowered code reads.
package app.ui.accessors

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline as drawComposeOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset

val AnimationVector1D.a: Float get() = value
val AnimationVector2D.a: Float get() = v1
val AnimationVector2D.b: Float get() = v2
val AnimationVector4D.a: Float get() = v1
val AnimationVector4D.b: Float get() = v2
val AnimationVector4D.c: Float get() = v3
val AnimationVector4D.d: Float get() = v4

val Dp.x: Float get() = value

/** x (high 32 bits) and y (low 32 bits) as float bits. */
val DpOffset.a: Long get() = (x.value.toRawBits().toLong() shl 32) or (y.value.toRawBits().toLong() and 0xFFFFFFFFL)

/** The x of a packed DpOffset, in dp. */
fun DpOffset.Companion.a(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

/** The y of a packed DpOffset, in dp. */
fun DpOffset.Companion.b(packed: Long): Float = Float.fromBits(packed.toInt())

val Size.a: Long get() = packedValue
val IntOffset.a: Long get() = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom

/** start (high 32 bits) and end (low 32 bits). */
val TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

/** Sets a semantics property. */
fun <T> SemanticsPropertyReceiver.a(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** Draws [outline] filled with the packed colour [color]. */
fun DrawScope.drawOutline(outline: Outline, color: ULong) = drawComposeOutline(outline, Color(color))

/** Composer.skipping. */
fun androidx.compose.runtime.Composer.A(): Boolean = skipping

/** Composer.skipToGroupEnd. */
fun androidx.compose.runtime.Composer.R() = skipToGroupEnd()

/** Composer.startReplaceGroup. */
fun androidx.compose.runtime.Composer.X(key: Int) = startReplaceGroup(key)

/** Ends the current replace group ([p] is only ever called with false here). */
fun androidx.compose.runtime.Composer.p(@Suppress("UNUSED_PARAMETER") restart: Boolean) = endReplaceGroup()
