// Stand-in for Compose ui-graphics' shape, path, outline, layer scope, solid brush and colour under shrunk names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package L0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.LayoutDirection

/** A shape whose outline `a` is made for a packed size, a layout direction and a density. */
fun interface T_2 {
    fun a(size: Long, layoutDirection: LayoutDirection, density: Any?): D_2
}

/** A path. */
class j_2(val path: Path)

/** An outline, drawn with `p` in a packed colour. */
class D_2(val path: Path) {
    companion object {
        @JvmStatic
        fun p(scope: N0.d_2, outline: D_2, color: Long) = scope.drawPath(outline.path, Color(color.toULong()))
    }
}

/** A graphics layer's scope: shadow elevation `o`, density `S`, shape `q` and clip `f`. */
interface P_2 {
    val S: Density

    fun o(elevation: Float)

    fun q(shape: T_2)

    fun f(clip: Boolean)

    /** The density, `a`. */
    fun interface Density {
        fun a(): Float
    }
}

/** A solid-colour brush of a packed colour. */
class V_2(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}

/** A boxed packed colour [a]; [b] is packed black. */
class u_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()
    }
}
