// Stand-in for a permissions module (npm only) under the renamed package `permissionsmodule`: its queue of requests.
package permissionsmodule

import com.facebook.react.bridge.ReactContext
import java.util.ArrayDeque
import java.util.Queue

/**
 * Asks for permissions one request at a time: [pendingCallback] waits for the open request, and
 * [pendingRequests] holds the next ones as (permissions, callback) pairs.
 */
class PermissionsService(val contextHolder: ContextHolder?) {
    var pendingCallback: permissions.PermissionsCallback? = null

    val pendingRequests: Queue<Pair<Any?, Any?>> = ArrayDeque()

    /** Each permission with its grant result (0 granted, -1 denied). */
    fun buildResult(permissions: Array<String>, grantResults: IntArray): HashMap<String, Int> =
        HashMap(permissions.indices.associate { permissions[it] to grantResults[it] })

    /** The React context the module runs in. */
    class ContextHolder(val reactContext: ReactContext)
}
