// Stand-in for expo-modules-core's type descriptor (the converter key) under the renamed package `types`.
package types

/** A type to convert to: the converter key. */
typealias TypeDescriptor = typeinfo.ConverterInput
