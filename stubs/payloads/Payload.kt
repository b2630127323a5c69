// Stand-in for a renamed payload type.
package payloads

/** A payload a handler takes. */
interface Payload
