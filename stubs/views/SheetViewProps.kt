// Stand-in for the @expo/ui bottom-sheet view's props under the renamed package `views`.
package views

import kotlin.reflect.KProperty

/** A bottom sheet's events; [delegatedProperties] lists them in declaration order. */
class SheetViewProps {
    var onOpen: Any? = null
    var onDismissRequest: Any? = null

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SheetViewProps::onOpen, SheetViewProps::onDismissRequest)
    }
}
