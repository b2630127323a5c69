// Stand-in for expo-modules-core's converter provider as `conversion` names it: the tree's `converters.ConverterProvider`.
package conversion

/** Gives the converter for a type; [obtain] is the provider's `getConverter`. */
interface ConverterProvider : converters.ConverterProvider {
    fun obtain(input: typeinfo.ConverterInput): converters.ArgumentConverter = getConverter(input)
}
