// Stand-in for a merged accessibility-action lambda (kind 6: run the action, report it handled), under the package the tree names.
package actions

/** Runs [action] and answers true, as an accessibility action that always handles its call. */
class ProviderAction(val action: () -> Any?, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
