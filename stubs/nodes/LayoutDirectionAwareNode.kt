// Stand-in for Compose ui's LayoutAwareModifierNode layout-direction hook under a renamed package.
package nodes

/** A node told when its host's layout direction changes. */
interface LayoutDirectionAwareNode {
    fun onLayoutDirectionChanged()
}
