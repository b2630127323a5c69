// Stand-in for the Facebook SDK's crash shield (CrashShieldHandler), under the name the tree gives it.
package crashshield

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/** Marks an object or class that threw as crashing, so guarded code skips it from then on. */
object CrashShieldUtil {
    private val crashing = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = synchronized(crashing) { o in crashing }

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) {
        synchronized(crashing) { crashing += o }
        Log.w("CrashShield", "Disabled $o after ${e.javaClass.name}", e)
    }

    /** Lets a shielded object run again, as a new SDK session does. */
    @JvmStatic
    fun reset(o: Any) {
        synchronized(crashing) { crashing -= o }
    }
}
