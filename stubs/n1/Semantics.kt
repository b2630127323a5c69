// Stand-in for Compose ui's semantics classes and property setters under their shrunk names.
package n1

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A labelled accessibility action whose [action] answers whether it handled the call. */
@Suppress("UNCHECKED_CAST")
fun a_2(label: String?, action: () -> Any?): AccessibilityAction<() -> Boolean> =
    AccessibilityAction(label, action as () -> Boolean)

/** The semantics property setters: role `m`, click action `b`, traversal index `r`, content description `g`, selected `n`. */
object z_2 {
    private val roles = listOf(
        Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
        Role.DropdownList, Role.ValuePicker, Role.Carousel,
    )

    /** Sets the role numbered [role] (Button 0, Checkbox 1, ... DropdownList 6, ...). */
    @JvmStatic
    fun m(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }

    @JvmStatic
    fun b(receiver: SemanticsPropertyReceiver, action: () -> Any?) {
        receiver.onClick { action() as Boolean }
    }

    @JvmStatic
    fun r(receiver: SemanticsPropertyReceiver, index: Float) {
        receiver.traversalIndex = index
    }

    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    @JvmStatic
    fun n(receiver: SemanticsPropertyReceiver, selected: Boolean) {
        receiver.selected = selected
    }
}
