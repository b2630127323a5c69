// Stand-in for a shrunk class known only as the target of its static `a`, which a merged suspend lambda (kind 0) calls; its library and body are not in the tree.
package J0

/** The target kind 0 hands to [a]. */
class l {
    companion object {
        /** Runs the step on [target]; the step's body is not in the tree, so nothing happens here. */
        @JvmStatic
        fun a(target: l) {
        }
    }
}
