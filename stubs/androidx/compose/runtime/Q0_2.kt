// Compose's static composition-local factory under its shrunk name (the constructor of `StaticProvidableCompositionLocal`).
package androidx.compose.runtime

/** A static composition local whose value, where none is provided, comes from [defaultFactory]. */
fun Q0_2(defaultFactory: () -> Any?): ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(defaultFactory)
