// Stand-in for a shrunk class of media3-session's legacy package (a holder of two values), absent from the served AAR.
package androidx.media3.session.legacy

/**
 * A holder the producer factory and the Compose event code take by type; for an event, [x] is its
 * name and [y] its coalescing-key function.
 */
open class p_2(@JvmField var x: Any? = null, @JvmField var y: Any? = null)
