// Stand-in for expo-modules-core's ValueOrUndefined marker and colour conversion error.
package expo.modules.kotlin.types

import expo.modules.kotlin.exception.CodedException

/** A value that may also be JS's `undefined`. */
interface ValueOrUndefined

/** A colour array had a component count other than 3 or 4, or a value out of range. */
class InvalidColorComponentsException(value: Any? = null) : CodedException("Invalid colour components: $value")
