// Stand-in for the expo-modules-core classes (expo.modules.kotlin.types) that the descriptor tables describe.
@file:Suppress("UNCHECKED_CAST")
package expo.modules.kotlin.types

/** One of two types: the value is an [A] or a [B]. */
class Either<A, B>(val value: Any?)
