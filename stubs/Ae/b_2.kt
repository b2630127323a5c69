// Stand-in for a shrunk merged click action of material3 (its bodies aren't in the tree): calls [onClick].
package Ae

/** A semantics click action of [kind] that calls [onClick] and reports it handled. */
class b_2(val onClick: () -> Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        onClick()
        return true
    }
}
