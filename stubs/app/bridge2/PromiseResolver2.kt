// Stand-in for expo-modules-core's Promise interface, under the package name the tree gives it.
package app.bridge2

import expo.modules.kotlin.exception.CodedException

/** The promise a module function settles; `PromiseResolver` wraps the JS side's bridge promise. */
interface PromiseResolver2 {
    fun resolve(value: Any?)

    fun reject(code: String?, message: String?, cause: Throwable?)

    fun resolve(value: String) = resolve(value as Any?)

    fun resolveNull() = resolve(null as Any?)

    fun resolveInt(value: Int) = resolve(value as Any?)

    /** The shrunk name of `resolve(Int)`. */
    fun b(value: Int) = resolveInt(value)

    fun resolveBoolean(value: Boolean) = resolve(value as Any?)

    fun resolveFloat(value: Float) = resolve(value as Any?)

    fun resolveDouble(value: Double) = resolve(value as Any?)

    fun resolveList(result: List<*>) = resolve(result as Any?)

    fun resolveMap(map: Map<*, *>) = resolve(map as Any?)

    fun rejectWithException(e: CodedException) = reject(e.code, e.message, e.cause)

    /** Rejects with a coded exception's code, message and cause. */
    fun reject(exception: CodedException) = rejectWithException(exception)
}
