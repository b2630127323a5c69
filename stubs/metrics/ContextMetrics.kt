// Stand-in for a react-native helper that reads a context's display density.
package metrics

import android.content.Context

/** Display metrics of a context. */
object ContextMetrics {
    /** The screen density in dots per inch. */
    @JvmStatic
    fun density(context: Context): Int = context.resources.displayMetrics.densityDpi
}
