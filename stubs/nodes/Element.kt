// Stand-in for Compose ui's ModifierNodeElement under a renamed name.
package nodes

import uinode.BaseNode

/** A modifier element: creates its node once and updates it when the element changes. */
abstract class Element {
    abstract fun create(): BaseNode

    abstract fun update(r: BaseNode)
}
