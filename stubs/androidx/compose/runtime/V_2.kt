// Stand-in for a shrunk Compose runtime pair (not public): a read value and the scope it was read in.
package androidx.compose.runtime

/** A [value] read in [scope]. */
class V_2(val value: Any?, val scope: Tg.q_2?)
