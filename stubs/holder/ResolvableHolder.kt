// Stand-in for a holder that resolves its value through a resolver once the value is set (a lazy-init completion).
package holder

/** Hands its [value] to [resolver] when asked; the value must be set by then. */
class ResolvableHolder(@JvmField val resolver: Resolver) {
    @JvmField
    var value: Any? = null

    /** Takes the value a holder resolves with. */
    fun interface Resolver {
        fun resolve(holder: ResolvableHolder, value: Any): Any?
    }
}
