// Stand-in for expo-modules-core's Promise, AppContext and ModulesProvider names.
package expo.modules.kotlin

import expo.modules.kotlin.modules.Module

typealias Promise = app.bridge2.PromiseResolver2

typealias AppContext = app.bridge2.AppContext

/** Lists the module classes the app registers. */
interface ModulesProvider {
    fun getModulesList(): List<Class<out Module>>
}
