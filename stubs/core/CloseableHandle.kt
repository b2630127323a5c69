// Stand-in for a closeable stream handle (renamed package).
package core

import java.io.Closeable

/** Closes its [target]. */
class CloseableHandle(val target: Closeable) {
    fun close() = target.close()
}
