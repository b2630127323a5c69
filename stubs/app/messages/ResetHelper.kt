// Stand-in for expo-iap's cache reset.
package app.messages

import java.util.concurrent.ConcurrentHashMap

/** The products fetched so far, by id; a reset forgets them. */
object ResetHelper {
    val products = ConcurrentHashMap<String, Any>()

    fun reset() {
        products.clear()
    }
}
