// Stand-ins for the bodies of @expo/ui's (npm only) composable-lambda singletons; the bodies aren't in the tree.
package app.ui.accessors

import androidx.compose.runtime.Composer

/** A body that emits nothing (composer, changed). */
private val emitsNothing: (Composer, Int) -> Unit = { _, _ -> }

/** The bodies `ComposableLambdaF`, `ComposableLambdaG` and `ComposableLambdas` wrap. */
object ViewModelHolder {
    @JvmField val COMPOSABLE_LAMBDA_F: Any = emitsNothing
    @JvmField val COMPOSABLE_LAMBDA_G: Any = emitsNothing
    @JvmField val COMPOSABLE_LAMBDAS_1: Any = emitsNothing
    @JvmField val COMPOSABLE_LAMBDAS_2: Any = emitsNothing
    @JvmField val COMPOSABLE_LAMBDAS_3: Any = emitsNothing
    @JvmField val COMPOSABLE_LAMBDAS_4: Any = emitsNothing
}

/** The bodies `ComposeSingletons` wraps, but for 6, 20 and 32. */
object ComposeSingletonBodies {
    @JvmField val LAMBDA_1: Any = emitsNothing
    @JvmField val LAMBDA_2: Any = emitsNothing
    @JvmField val LAMBDA_3: Any = emitsNothing
    @JvmField val LAMBDA_4: Any = emitsNothing
    @JvmField val LAMBDA_5: Any = emitsNothing
    @JvmField val LAMBDA_7: Any = emitsNothing
    @JvmField val LAMBDA_8: Any = emitsNothing
    @JvmField val LAMBDA_9: Any = emitsNothing
    @JvmField val LAMBDA_10: Any = emitsNothing
    @JvmField val LAMBDA_11: Any = emitsNothing
    @JvmField val LAMBDA_12: Any = emitsNothing
    @JvmField val LAMBDA_13: Any = emitsNothing
    @JvmField val LAMBDA_14: Any = emitsNothing
    @JvmField val LAMBDA_15: Any = emitsNothing
    @JvmField val LAMBDA_16: Any = emitsNothing
    @JvmField val LAMBDA_17: Any = emitsNothing
    @JvmField val LAMBDA_18: Any = emitsNothing
    @JvmField val LAMBDA_19: Any = emitsNothing
    @JvmField val LAMBDA_21: Any = emitsNothing
    @JvmField val LAMBDA_22: Any = emitsNothing
    @JvmField val LAMBDA_23: Any = emitsNothing
    @JvmField val LAMBDA_24: Any = emitsNothing
    @JvmField val LAMBDA_25: Any = emitsNothing
    @JvmField val LAMBDA_26: Any = emitsNothing
    @JvmField val LAMBDA_27: Any = emitsNothing
    @JvmField val LAMBDA_28: Any = emitsNothing
    @JvmField val LAMBDA_29: Any = emitsNothing
    @JvmField val LAMBDA_30: Any = emitsNothing
    @JvmField val LAMBDA_31: Any = emitsNothing
    @JvmField val LAMBDA_33: Any = emitsNothing
}

/** The bodies 6, 20 and 32 of `ComposeSingletons`. */
object ComposeSingletonExtraBodies {
    @JvmField val LAMBDA_6: Any = emitsNothing
    @JvmField val LAMBDA_20: Any = emitsNothing
    @JvmField val LAMBDA_32: Any = emitsNothing
}

/** The body `SingleComposableHolder` wraps. */
object SingleComposableBody {
    @JvmField val LAMBDA_1: Any = emitsNothing
}
