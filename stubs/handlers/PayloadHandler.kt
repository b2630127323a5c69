// Stand-in for a renamed payload handler.
package handlers

/** Handles one payload. */
fun interface PayloadHandler {
    fun handle(payload: payloads.Payload)
}
