// Stand-in for a shrunk Compose runtime key of the multi-value map (its class isn't public).
package androidx.compose.runtime

/** A key of a multi-value map. */
open class U_2
