// Stand-in for the call-kit module's (npm only) push-token callback under the renamed package `voip`.
package voip

/** Told of a new push token. */
fun interface PushTokenHandler {
    fun onToken(token: String?)
}
