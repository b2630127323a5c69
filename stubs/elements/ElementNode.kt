// Stand-in for kotlin-reflect's element nodes and their factory, under renamed names.
package elements

import graph.GraphNode

/** A declaration element. */
interface ElementNode

/** Makes an element from a graph node. */
fun interface ElementFactory {
    fun create(node: GraphNode): Any?
}
