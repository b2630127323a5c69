// Compose ui's SemanticsProperties flag under a shrunk name (the receiver's alias is in Semantics.kt).
package n1

import androidx.compose.ui.semantics.SemanticsProperties

/** SemanticsProperties: [a] is the traversal-group flag. */
object y_2 {
    @JvmField
    val a = SemanticsProperties.IsTraversalGroup
}
