// Compose ui's ModifierNodeElement under a renamed name: the tree's `nodes.Element`.
package app.node

typealias NodeElement = nodes.Element
