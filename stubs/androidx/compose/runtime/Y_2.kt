// Stand-in for a shrunk observer scope of Compose runtime (not public): its scope map `C`, recorded values `D` and pending set `E`.
package androidx.compose.runtime

/** An observer scope: values recorded per key in [C], reads in [D], and the scopes pending a change in [E]. */
class Y_2 {
    @JvmField
    val C = ScopeMap()

    @JvmField
    val D: MutableList<Any?> = ArrayList()

    @JvmField
    val E = w.K_2()

    /** Per key, one value or a [w.K_2] of several; `g` reads a key's entry. */
    class ScopeMap {
        val entries = HashMap<Any?, Any?>()

        fun g(key: Any?): Any? = entries[key]
    }
}
