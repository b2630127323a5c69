// Stand-in for a merged one-argument lambda class known by its kind 0, which ignores its argument.
package ads

/** Kind 0 does nothing with what it is given. */
class NoOpCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        require(kind == 0) { "Unknown callback kind $kind" }
        return Unit
    }
}
