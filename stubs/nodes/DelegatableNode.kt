// Stand-in for Compose ui's DelegatableNode under a renamed package.
package nodes

import uinode.BaseNode

/** Something that is, or delegates to, a modifier [node]. */
interface DelegatableNode {
    val node: BaseNode
}
