// Stand-in for DataStore's shrunk preferences-file helper.
package h2

import android.content.Context

/** Deletes a preferences file. */
object a_2 {
    @JvmStatic
    fun a(context: Context, name: String): Boolean = context.deleteSharedPreferences(name)
}
