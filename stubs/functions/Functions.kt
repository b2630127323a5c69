// Kotlin's Function3 under the renamed names lowered composable content (scope, composer, changed) implements.
package functions

/** A three-argument function. */
typealias TriFunction = Function3<Any?, Any?, Any?, Any?>

/** A three-argument function, under another name. */
typealias TokenCallback = Function3<Any?, Any?, Any?, Any?>
