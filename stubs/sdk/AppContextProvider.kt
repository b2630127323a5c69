// The Facebook SDK's application-context accessor under another renamed package: requests.AppContextProvider.
package sdk

import android.content.Context

/** [requests.AppContextProvider] with the member name this package uses. */
object AppContextProvider {
    @JvmStatic
    fun get(): Context = requests.AppContextProvider.getApplicationContext()
}
