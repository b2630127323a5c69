// The Facebook SDK's request batches, its app context and its SDK button (renamed package).
package requests

import android.app.Activity
import android.content.Context

/** A view of the SDK shown in [activity]. */
interface SdkButton {
    val activity: Activity
}

/** Loads requests. */
fun interface RequestLoader {
    fun load(request: core.LoadRequest)
}

/** A result of one request in a batch. */
class BatchResult(val body: String?)

/** Receives one request's result. */
fun interface BatchCallbackHolder {
    fun onResult(result: BatchResult)
}

/** Hears a batch complete. */
fun interface BatchListener {
    fun onBatchCompleted(batch: RequestBatch)
}

/** A batch of requests and its [callbacks]. */
class RequestBatch(val callbacks: List<BatchListener>)

/** The SDK's application context and id. */
object AppContextProvider {
    lateinit var context: Context
    @JvmField
    var applicationId: String? = null

    @JvmStatic
    fun getApplicationContext(): Context = context

    @JvmStatic
    fun getApplicationId(): String? = applicationId
}
