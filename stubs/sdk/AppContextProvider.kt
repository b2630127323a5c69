// Stand-in for the Facebook SDK's application-context accessor, under the name the tree gives it.
package sdk

import android.content.Context

/** The application context the SDK was initialized with. */
object AppContextProvider {
    @Volatile
    var context: Context? = null

    @JvmStatic
    fun get(): Context = checkNotNull(context) { "The SDK has not been initialized" }
}
