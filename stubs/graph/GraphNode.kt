// Stand-in for kotlin-reflect's declaration graph node under a renamed name.
package graph

/** A node of the declaration graph. */
interface GraphNode
