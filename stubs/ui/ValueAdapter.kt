// Stand-in for expo-modules-core's value adapter and its converter registry, under renamed names.
package ui

/** Holds the [registry] its conversions are registered in. */
class ValueAdapter(val registry: ConversionRegistry = ConversionRegistry())

/** The conversions registered, in order. */
class ConversionRegistry {
    val conversions = mutableListOf<(Any?) -> Any?>()

    fun register(conversion: (Any?) -> Any?) {
        conversions += conversion
    }
}
