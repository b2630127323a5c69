// Stand-in for @expo/ui's modifier registry (npm only); its modifier builders aren't in the tree.
package app.ui.accessors

import androidx.compose.ui.Modifier

/** Turns a view's modifier records into a Compose modifier. */
object ModifierRegistry {
    /** The modifier for [modifiers] in the given scopes; no builder is in the tree, so it is the plain [Modifier]. */
    fun toModifier(modifiers: List<Map<String, Any?>>, vararg scopes: Any?): Modifier = Modifier
}
