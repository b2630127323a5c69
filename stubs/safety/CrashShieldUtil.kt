// The Facebook SDK's crash shield (CrashShieldHandler), also named `l7.a_2`.
package safety

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/** Marks objects whose code threw, so that shielded code skips them afterwards. */
object CrashShieldUtil {
    private val crashing = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = synchronized(crashing) { o in crashing }

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) {
        synchronized(crashing) { crashing.add(o) }
        Log.w("CrashShield", "Disabled after an error in $o", e)
    }

    /** Lets a shielded object run again, as a new SDK session does. */
    @JvmStatic
    fun reset(o: Any) {
        synchronized(crashing) { crashing.remove(o) }
    }
}
