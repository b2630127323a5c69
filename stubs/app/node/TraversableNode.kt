// Stand-in for Compose ui's TraversableNode under a renamed package.
package app.node

/** A node a traversal visits. */
interface TraversableNode
