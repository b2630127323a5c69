// Stand-in for a merged comparator lambda under a renamed name (its body isn't in the tree).
package listops

/** The comparator of kind [kind]; with no body to follow it ranks all items equal, so a stable sort keeps their order. */
class ListOperation(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = 0
}
