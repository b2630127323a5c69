// Kotlin's Function3 under the renamed name lowered composable content (scope, composer, changed) implements here.
package app.ui.functions

/** A three-argument function. */
typealias TokenCallback = functions.TriFunction
