// Stand-in for expo-modules-core's weak holder of the AppContext a module reads it through.
package appcontext

import expo.modules.kotlin.AppContext
import java.lang.ref.WeakReference

/** Holds an [AppContext] weakly; [get] is null once it is gone. */
class AppContextWrapper(appContext: AppContext) {
    private val ref = WeakReference(appContext)

    fun get(): AppContext? = ref.get()
}
