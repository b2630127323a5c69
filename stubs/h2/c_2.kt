// Stand-in for the shrunk fields of DataStore's SharedPreferencesMigration.
package h2

import android.content.Context
import android.content.SharedPreferences

/** A migration from the preferences file [d] of [c]; [f] the keys migrated, or null for all. */
class c_2(val c: Context, val d: String?, val f: MutableSet<String>?) {
    val e: Lazy<SharedPreferences> = lazy { c.getSharedPreferences(d, Context.MODE_PRIVATE) }
}
