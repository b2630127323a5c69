// Stand-in for expo-modules-core's activity-result contract and callback in the untyped shape the tree implements.
package app.contracts

import android.content.Intent
import androidx.appcompat.app.k
import java.io.Serializable

/** Starts an activity for a result: the intent for an input, and the result it parses. */
interface ActivityResultContract {
    fun createIntent(context: k, serializable: Serializable): Intent
    fun parseResult(serializable: Serializable?, i: Int, intent: Intent?): Any
}

/** Receives a contract's input with its parsed result. */
interface ActivityResultCallback {
    fun onResult(serializable: Serializable?, o1: Any?)
}
