// Stand-in for a module that resolves itself through its app context (renamed package).
package purchase

/** Resolves a module from its app context. */
class PurchaseLifecycle(val appContext: Resolver) {
    /** Finds a module's registered instance. */
    fun interface Resolver {
        fun resolveModule(module: Any): Any?
    }
}
