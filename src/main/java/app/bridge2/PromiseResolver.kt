/*
 * Adapts a React Native bridge Promise to PromiseResolver2. Every typed resolve variant boxes its
 * argument and forwards it to resolve(Any?), which runs the value through ValueConverter before
 * resolving. Coded exceptions go through PromiseRejections with this resolver.
 */
package app.bridge2

import com.facebook.react.bridge.Promise
import conversion.ValueConverter
import expo.modules.kotlin.exception.CodedException
import promises.PromiseRejections

class PromiseResolver(bridgePromise: Promise) :
    PromiseResolver2 {
    val promise: Promise = bridgePromise

    override fun reject(code: String?, message: String?, cause: Throwable?) {
        // The fourth argument is the user-info map; it is left null, so the rejection carries only
        // code, message and cause.
        this.promise.reject(code, message, cause, null)
    }

    override fun resolve(value: Any?) {
        this.promise.resolve(ValueConverter.convert(6, value))
    }

    override fun resolve(value: String) {
        resolve(value as Any?)
    }

    override fun resolveNull() {
        resolve(null as Any?)
    }

    override fun resolveInt(value: Int) {
        resolve(value as Any?)
    }

    override fun resolveBoolean(value: Boolean) {
        resolve(value as Any?)
    }

    override fun resolveFloat(value: Float) {
        resolve(value as Any?)
    }

    override fun resolveDouble(value: Double) {
        resolve(value as Any?)
    }

    override fun resolveList(result: List<*>) {
        resolve((result as Any?))
    }

    override fun resolveMap(map: Map<*, *>) {
        resolve((map as Any?))
    }

    override fun rejectWithException(e: CodedException) {
        PromiseRejections.reject(this, e)
    }
}
