// Stand-in for Compose foundation's LocalOverscrollFactory under a renamed name.
package app.layout

import nodes.NodeLocal

/** The composition local that provides the overscroll [ContextConfig] (none by default). */
object ConfigLocals {
    @JvmField
    val local = NodeLocal<ContextConfig?>(null)

    /** The same local under the name `StateKeys` gives it. */
    @JvmStatic
    val contextConfigKey get() = local
}
