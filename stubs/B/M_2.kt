// Stand-in for the shrunk name of a merged lambda class; kind 2 is Compose foundation's served CoreTextField writeable collector (package-private constructor).
package B

import kotlinx.coroutines.flow.FlowCollector

/** Kind 2: the served `CoreTextFieldKt$CoreTextField$5$1$2`, made by reflection. */
@Suppress("UNCHECKED_CAST")
fun M_2(state: Any?, textInputService: Any?, manager: Any?, imeOptions: Any?, kind: Int): FlowCollector<Any?> {
    require(kind == 2) { "kind $kind" }
    return Class.forName("androidx.compose.foundation.text.CoreTextFieldKt\$CoreTextField\$5\$1\$2")
        .declaredConstructors.single().apply { isAccessible = true }
        .newInstance(state, textInputService, manager, imeOptions) as FlowCollector<Any?>
}
