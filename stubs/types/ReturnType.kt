// Stand-in for expo-modules-core's ReturnType (renamed package): the type a function returns.
package types

import kotlin.reflect.KType

/** The declared type of a converted result. */
class ReturnType(val kType: KType)
