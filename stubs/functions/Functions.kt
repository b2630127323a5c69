// Kotlin's Function3 and Function4 under the renamed names lowered composable content ((receiver,) scope, composer, changed) implements.
package functions

/** A three-argument function. */
typealias TriFunction = Function3<Any?, Any?, Any?, Any?>

/** A four-argument function. */
typealias QuadFunction = Function4<Any?, Any?, Any?, Any?, Any?>
