// Stand-in for Compose foundation's BringIntoViewResponder and its node key, under renamed names.
package relocation

/** Scrolls so that a child's bounds are visible. */
fun interface Responder {
    suspend fun bringChildIntoView(child: Any, bounds: () -> Any?)
}

/** The key a responder is found under among a node's ancestors. */
object RelocationKey {
    @JvmField val KEY = Any()
}
