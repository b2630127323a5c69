// Compose ui's SemanticsPropertyReceiver and SemanticsProperties under shrunk names.
package n1

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** SemanticsPropertyReceiver. */
typealias C_2 = SemanticsPropertyReceiver

/** SemanticsProperties: [a] is the traversal-group flag. */
object y_2 {
    @JvmField
    val a = SemanticsProperties.IsTraversalGroup
}
