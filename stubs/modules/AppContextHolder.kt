// Stand-in for expo-modules-core's AppContextProvider, under the package the tree names.
package modules

import expo.modules.kotlin.AppContext

/** Gives access to the app context of a module. */
interface AppContextHolder {
    val appContext: AppContext
}
