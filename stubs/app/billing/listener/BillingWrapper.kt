// Stand-in for OpenIAP's pairing of a billing client with its purchases-updated listener.
package app.billing.listener

/** A billing [client] and the [listener] its purchase updates go to (both null while not connected). */
data class BillingWrapper(val client: Any?, val listener: Any?)
