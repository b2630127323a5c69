// Stand-in for Kotlin's CoroutineSingletons (internal) under a renamed package: the suspension marker.
package app.coroutines

/** The value a suspend call returns when it suspended. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
