// Stand-in for Compose ui's ObserverModifierNode under a renamed package.
package nodes

/** A node told when a value it read through [Nodes] changes. */
interface ObserverNode {
    fun onObservedReadsChanged()
}
