// Stand-in for androidx.core's ContextCompat.getDrawable under a renamed name.
package app.task

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Resource lookups of a context. */
object ColorMapper {
    @JvmStatic
    fun drawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
