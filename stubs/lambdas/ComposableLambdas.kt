// Compose runtime's rememberComposableLambda under another renamed name (one implementation: lambdas.LambdaWrappers).
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Remembers composable lambdas. */
object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Any): ComposableLambda = LambdaWrappers.wrap(key, block, composer as Composer)
}
