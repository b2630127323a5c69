// Stand-in for Compose ui's semantics classes under their shrunk names.
package n1

import androidx.compose.ui.semantics.AccessibilityAction

/** The semantics receiver a modifier block fills. */
typealias C_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A labelled accessibility action whose [action] answers whether it handled the call. */
@Suppress("UNCHECKED_CAST")
fun a_2(label: String?, action: () -> Any?): AccessibilityAction<() -> Boolean> =
    AccessibilityAction(label, action as () -> Boolean)

/** The semantics actions' keys. */
typealias o_2 = androidx.compose.ui.semantics.SemanticsActions

/** The semantics properties' keys. */
typealias z_2 = androidx.compose.ui.semantics.SemanticsProperties
