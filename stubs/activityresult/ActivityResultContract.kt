// Stand-in for expo-modules-core's AppContextActivityResultContract, under the package the tree names.
package activityresult

import android.content.Intent
import androidx.appcompat.app.k
import java.io.Serializable

/** A contract for starting an activity for a result from a module: the intent, and the parsed result. */
interface ActivityResultContract<I : Serializable, O> {
    fun createIntent(context: k, input: I): Intent

    fun parseResult(input: I, resultCode: Int, intent: Intent?): O
}
