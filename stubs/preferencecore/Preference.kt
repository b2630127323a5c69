// Stand-in for a Compose semantics node (renamed package).
package preferencecore

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode

/** A semantics node. */
abstract class Preference : Modifier.Node(), SemanticsModifierNode
