// Stand-in for expo-modules-core's trace helper (renamed package).
package tracing

import android.os.Trace

/** Opens a systrace section; the caller ends it with `Trace.endSection()`. */
object TraceSections {
    fun begin(name: String) = Trace.beginSection(name.take(127))
}
