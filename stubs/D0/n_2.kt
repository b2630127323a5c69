// Stand-in for the splash screen's exit animation holder under a shrunk name.
package D0

/** Holds the spec the splash's exit runs with ([k] sets it). */
class n_2 {
    @JvmField
    var spec: N2.q_2? = null

    fun k(spec: N2.q_2) {
        this.spec = spec
    }
}
