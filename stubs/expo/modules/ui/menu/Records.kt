// Stand-in for the @expo/ui classes (expo.modules.ui.menu) that the descriptor tables describe.
@file:Suppress("UNCHECKED_CAST")
package expo.modules.ui.menu

/** Described by its table: the fields the JS side sets and reads. */
open class DropdownMenuProps {
    lateinit var activationMethod: expo.modules.ui.menu.ActivationMethod
    var expanded: Boolean = false
    var color: android.graphics.Color? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
    var shadowElevation: Float? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class ExposedDropdownMenuBoxProps {
    var expanded: Boolean = false
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class ExposedDropdownMenuProps {
    var expanded: Any? = null
    var containerColor: android.graphics.Color? = null
    var modifiers: Any? = null
}

/** A value the tables pass through. */
open class ActivationMethod
