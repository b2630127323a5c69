// Stand-in for a holder whose listener writes a result into a Bundle (a saved-state provider).
package holder

import android.os.Bundle

/** Holds the [listener] that writes the saved result. */
class ResultHolder {
    @JvmField
    var listener: Writer? = null

    /** Writes its state into a bundle. */
    fun interface Writer {
        fun writeTo(bundle: Bundle)
    }
}
