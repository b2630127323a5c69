// Stand-in for expo-modules-core's promise rejection helper.
package promises

import app.bridge2.PromiseResolver2
import expo.modules.kotlin.exception.CodedException

/** Rejects a promise with a coded exception's code, message and cause. */
object PromiseRejections {
    fun reject(promise: PromiseResolver2, e: CodedException) {
        promise.reject(e.code, e.localizedMessage, e.cause)
    }
}
