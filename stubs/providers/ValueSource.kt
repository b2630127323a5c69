// Stand-in for expo-modules-core's (npm only) value supplier under the renamed package `providers`.
package providers

/** Computes a value when asked, through [supplier]. */
class ValueSource(val supplier: () -> Any?)
