// Stand-in for Compose's text-classifier session holder and its platform helpers under shrunk names.
package h0

import android.content.Context
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassifier

/** A text field's classifier state: its [b] context, [c] widget kind (0 edit text, 1 text view) and open session ([f]). */
class u_2(@JvmField val b: Context, @JvmField val c: Enum<*>) {
    @JvmField
    var f: TextClassifier? = null
}

/** Platform helpers: [g] starts a classification context for a widget. */
object r {
    /** The API check before the classification calls (API 26 here is always met), so it does nothing. */
    @JvmStatic
    fun l() {
    }

    @JvmStatic
    fun g(packageName: String, widgetType: String): TextClassificationContext.Builder =
        TextClassificationContext.Builder(packageName, widgetType)
}
