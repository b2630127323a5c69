// Stand-in for @expo/ui's modifier registry (npm only); its modifier builders aren't in the tree.
package app.ui.accessors

import androidx.compose.ui.Modifier

/** Turns a view's modifier records into a Compose modifier. */
object ModifierRegistry {
    /** The modifier for [modifiers] in the given scopes; no builder is in the tree, so it is the plain [Modifier]. */
    fun toModifier(modifiers: List<Map<String, Any?>>, vararg scopes: Any?): Modifier = Modifier

    /** The registry itself, as lowered code reads it before applying. */
    val registry: ModifierRegistry get() = this

    /** [toModifier] as lowered code calls it, with the caller's composer and changed flags. */
    @Suppress("UNUSED_PARAMETER")
    fun applyModifiers(modifiers: List<Map<String, Any?>>, first: Any?, second: Any?, third: Any?, composer: Any, changed: Int): Modifier =
        toModifier(modifiers, first, second, third)
}
