// Stand-in for the JS side's promise: the bridge promise that a module's PromiseResolver settles.
package expo.modules.kotlin

import com.facebook.react.bridge.WritableMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Keeps the first outcome: the resolved value, or the rejection's code and message. */
class JsPromise : com.facebook.react.bridge.Promise {
    private val settled = CountDownLatch(1)

    @Volatile var value: Any? = null
        private set

    @Volatile var errorCode: String? = null
        private set

    @Volatile var errorMessage: String? = null
        private set

    val isSettled: Boolean get() = settled.count == 0L

    fun await(millis: Long): Boolean = settled.await(millis, TimeUnit.MILLISECONDS)

    override fun resolve(value: Any?) {
        if (isSettled) return
        this.value = value
        settled.countDown()
    }

    /**
     * Only the code and message are kept here and userInfo is dropped, unlike React Native's
     * PromiseImpl, which hands userInfo on to JS with the error.
     */
    override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) {
        if (isSettled) return
        errorCode = code ?: "ERR_UNEXPECTED"
        errorMessage = message ?: throwable?.message
        settled.countDown()
    }

    override fun reject(code: String, message: String?) = reject(code, message, null, null)

    override fun reject(code: String, throwable: Throwable?) = reject(code, null, throwable, null)

    override fun reject(code: String, message: String?, throwable: Throwable?) = reject(code, message, throwable, null)

    override fun reject(throwable: Throwable) = reject(null, null, throwable, null)

    override fun reject(throwable: Throwable, userInfo: WritableMap) = reject(null, null, throwable, userInfo)

    override fun reject(code: String, userInfo: WritableMap) = reject(code, null, null, userInfo)

    override fun reject(code: String, throwable: Throwable?, userInfo: WritableMap) = reject(code, null, throwable, userInfo)

    override fun reject(code: String, message: String?, userInfo: WritableMap) = reject(code, message, null, userInfo)

    @Deprecated("Prefer passing a code")
    override fun reject(message: String) = reject(null, message, null, null)
}
