// Stand-in for the layout-node view a node-set traversal visits (renamed package).
package app.traversal

import app.collection.NodeSet
import app.node.TraversableNode

/** The aggregate node kinds below a layout node. */
class KindInfo(val aggregateKinds: Int)

/** How many children a layout node counts. */
class ChildCounter(val count: Int)

/** A traversed layout node: its [node] kinds, its [childCounter], and the set a traversal [collected]. */
class LayoutScope(val node: KindInfo, val childCounter: ChildCounter? = null) : TraversableNode {
    var collected: NodeSet? = null
}
