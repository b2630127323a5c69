// Stand-in for the shrunk name of a merged lambda class; kind 4 is Compose foundation's served stylus-handwriting launch block (package-private constructor).
package Vg

/** Kind 4: the served `AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1(adapter, inputMethodManager)`, made by reflection. */
fun f_2(adapter: Any?, inputMethodManager: Any?, continuation: Any?, kind: Int): Any {
    require(kind == 4) { "kind $kind" }
    return Class.forName("androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter\$startInput\$2\$1\$1")
        .declaredConstructors.single().apply { isAccessible = true }
        .newInstance(adapter, inputMethodManager, continuation)
}
