// Stand-in for a Compose ui modifier node that names a source and the focus target it acts for (renamed name).
package app.layout

import uinode.BaseNode

/** A node of [source] acting for [target]; [kind] is the merged node class's kind. */
class SourceNode(var source: Any?, var target: Any?, val kind: Int) : BaseNode()
