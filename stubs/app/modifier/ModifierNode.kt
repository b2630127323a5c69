// Compose ui's Modifier.Node under a renamed name: the tree's `uinode.BaseNode`.
package app.modifier

typealias ModifierNode = uinode.BaseNode
