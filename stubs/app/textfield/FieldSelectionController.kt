// Stand-in for Compose's TextFieldSelectionManager under a renamed name, as far as its field state goes.
package app.textfield

import app.textlayout.SelectionOwner

/** A text field's selection manager over the field's legacy state ([fieldState]). */
class FieldSelectionController(@JvmField val fieldState: SelectionOwner)
