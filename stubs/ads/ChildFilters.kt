// Stand-in for @expo/ui's merged child-filter lambdas (npm only) built as `ViewCallbackHolder(kind)`; their bodies aren't in the tree.
package ads

/** The child filter of [kind]: its body isn't in the tree, so every child passes. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ViewCallbackHolder(kind: Int): (Any?) -> Boolean = { true }
