// Stand-ins for the values two shrunk @expo/ui (npm only) merged lambdas hold as statics (`u7_2.a`, `m8_2.b`, `m8_2.c`); what they are isn't in the tree.
package app.ui.callbacks

/** Holds the shared instance [a]. */
object u7_2 {
    @JvmField val a: Any = Any()
}

/** Holds the shared instances [b] and [c]. */
object m8_2 {
    @JvmField val b: Any = Any()
    @JvmField val c: Any = Any()
}
