// Stand-in for the shrunk name of a merged lambda class; kind 1 is Compose runtime's served recompositionRunner block (package-private constructor).
package Zb

/** Kind 1: the served `Recomposer$recompositionRunner$2$2(block, parentFrameClock)`, made by reflection. */
fun k(block: Any?, parentFrameClock: Any?, continuation: Any?, kind: Int): Any {
    require(kind == 1) { "kind $kind" }
    return Class.forName("androidx.compose.runtime.Recomposer\$recompositionRunner\$2\$2")
        .declaredConstructors.single().apply { isAccessible = true }
        .newInstance(block, parentFrameClock, continuation)
}
