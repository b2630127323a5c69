// Stand-in for Compose foundation's OverscrollEffect (its modifier node) under a renamed name.
package app.layout

import nodes.DelegatableNode

/** An overscroll effect: the [node] a scrolling container delegates to. */
interface PageProvider {
    val node: DelegatableNode
}
