// Stand-in for Compose text modifier nodes that cache their layout preferences (renamed package).
package preference

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode

/** A layout, draw and semantics node with cached preferences. */
abstract class PreferenceHelper : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    var savePreferences: Any? = null
}

/** The list form of [PreferenceHelper]. */
abstract class ListPreference : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    var savePreferences: Any? = null
}
