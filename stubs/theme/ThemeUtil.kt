// Stand-in for an edge-to-edge theme helper (renamed package).
package theme

import android.content.Context

/** Reads theme attributes of its context. */
class ThemeUtil(private val ctx: Context) {
    fun context(): Context = ctx

    companion object {
        /** Attribute keys it watches. */
        @JvmStatic
        val trackedKeys = mutableSetOf<String>()
    }
}
