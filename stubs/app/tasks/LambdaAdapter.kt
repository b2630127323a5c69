// Stand-in for a merged adapter class known by its kind 3: the magnifier's source-centre provider.
package app.tasks

/** Kind 3 reads the magnifier's centre from the wrapped action. */
class LambdaAdapter(@JvmField val action: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        require(kind == 3) { "Unknown adapter kind $kind" }
        return action.invoke()
    }
}
