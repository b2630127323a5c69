// Stand-in for Play services' GoogleApiManager (its handler and the clients by API key) under a renamed name.
package apiclient

import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import java.util.concurrent.ConcurrentHashMap

/** The API clients by key, and the handler their results are handled on. */
class ClientManager(looper: Looper = Looper.getMainLooper()) {
    @JvmField
    val handler = Handler(looper)

    @JvmField
    val clients: MutableMap<ClientKey, ClientConnection> = ConcurrentHashMap()
}

/** Play services' ApiKey: which API a client is for. */
data class ClientKey(val apiName: String)

/** A client of one API that takes the result of connecting. */
fun interface ClientConnection {
    fun handleResult(result: ConnectionResult?)
}
