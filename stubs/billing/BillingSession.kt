// Stand-in for OpenIAP's billing session (openiap-google, not served): a billing client with its purchases listener.
package billing

/** What a billing connection is made from: the [client] and its [listener] for purchase updates. */
class BillingSession(val client: Any?, val listener: Any?)
