// Stand-in for a shrunk Compose foundation lazy-layout class that a holder only keeps.
package androidx.compose.foundation.lazy.layout

/** A lazy-layout state a holder is built over. */
open class z_2
