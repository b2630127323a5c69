// Stand-in for Play services' connection-result callback (the API manager's report of a service binding) under a renamed name.
package connection

import com.google.android.gms.common.ConnectionResult

/** Hears the result of connecting to a Play services API. */
interface ConnectionResultListener {
    fun onConnectionResult(result: ConnectionResult)
}
