// Compose ui's ComposeUiNode companion under a shrunk name (one implementation: app.node.NodeSetters); typed loosely, as ComposeUiNode is Kotlin-internal.
package f1

import app.node.NodeSetters

/** The layout node's constructor ([b]) and the setters a lowered layout applies to it. */
object g_2 {
    @JvmField
    val b: () -> Any = NodeSetters.CONSTRUCTOR

    @JvmField
    val d: Function2<*, *, Unit> = NodeSetters.SET_MODIFIER

    @JvmField
    val e: Function2<*, *, Unit> = NodeSetters.SET_LOCAL_MAP

    @JvmField
    val f: Function2<*, *, Unit> = NodeSetters.SET_MEASURE_POLICY

    @JvmField
    val g: Function2<*, *, Unit> = NodeSetters.SET_HASH

    @JvmField
    val h: Function1<*, Unit> = NodeSetters.APPLY_DEFAULTS
}
