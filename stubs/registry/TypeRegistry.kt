// Stand-in for expo-modules-core's registry of types under the renamed package `registry`.
package registry

/** The types registered, each with what was registered for it. */
class TypeRegistry {
    val registered: MutableMap<Class<*>, Any?> = java.util.concurrent.ConcurrentHashMap()
}
