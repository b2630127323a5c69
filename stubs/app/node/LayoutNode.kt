// Stand-in for Compose ui's internal LayoutNode, as a map key of the subcomposition state.
package app.node

/** A layout node. */
open class LayoutNode
