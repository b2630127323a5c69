// Stand-in for expo-updates' reaper step (npm only) under a shrunk name: what it hands the reaper, and its logger.
package Oe

import android.util.Log
import Me.a_2

/** The updates' logger: [z] logs an error with its code. */
class UpdatesLogger {
    fun z(message: String, e: Exception, code: a_2) {
        Log.e("expo-updates", "$message ($code)", e)
    }
}

/** Holds the updates' database ([D]). */
class DatabaseHolder(@JvmField val D: Any?)

/**
 * The reaper step: the context ([l_2]), database holder ([n]), configuration ([o]), the launcher
 * source ([r_2]), updates directory ([q]) and logger ([m]).
 */
class j_2(
    @JvmField val l_2: Any?,
    @JvmField val n: DatabaseHolder,
    @JvmField val o: Any?,
    @JvmField val r_2: () -> Any?,
    @JvmField val q: Any?,
    @JvmField val m: UpdatesLogger
)
