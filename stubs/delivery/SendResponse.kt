// Stand-in for datatransport CCT's HTTP response under the renamed package `delivery`.
package delivery

/** An upload's status [code], the [redirectUrl] of a redirect, and how long to wait before the next upload. */
data class SendResponse(val code: Int, val redirectUrl: java.net.URL?, val waitMillis: Long)
