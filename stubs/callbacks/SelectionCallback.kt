// Stand-in for the merged lambda (kind 23) a text field node hands its tap and drag bodies (body not in the tree).
package callbacks

/** The node's callback over [selection] for [node], as its pointer bodies hold it. */
class SelectionCallback(@JvmField val selection: Any?, @JvmField val kind: Int, @JvmField val node: Any?)
