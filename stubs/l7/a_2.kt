// The Facebook SDK's crash shield (CrashShieldHandler) under a shrunk name.
package l7

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/** Marks objects whose code threw, so that shielded code skips them afterwards. */
object a_2 {
    private val crashing = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    /** Whether [o] threw before. */
    @JvmStatic
    fun b(o: Any): Boolean = synchronized(crashing) { o in crashing }

    /** Records that [o] threw [e]. */
    @JvmStatic
    fun a(o: Any, e: Throwable) {
        synchronized(crashing) { crashing.add(o) }
        Log.w("CrashShield", "Disabled after an error in $o", e)
    }
}
