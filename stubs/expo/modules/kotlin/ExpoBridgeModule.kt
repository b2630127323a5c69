// Stand-in for expo-modules-core's React Native bridge module (its shrunk static `a`: the modules' names for the JS side).
package expo.modules.kotlin

/** The bridge module over an [appContext]'s registry. */
class ExpoBridgeModule(@JvmField val appContext: app.bridge2.AppContext) {
    companion object {
        /** The names of the registry's modules, as the bridge's constants hand them to JS. */
        @JvmStatic
        fun a(module: ExpoBridgeModule): Any? = module.appContext.moduleNames.toList()
    }
}
