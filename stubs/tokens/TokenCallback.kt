// Kotlin's Function3 under another renamed name lowered composable content (scope, composer, changed) implements.
package tokens

/** A three-argument function. */
typealias TokenCallback = functions.TriFunction
