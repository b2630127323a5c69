// The Facebook SDK's text-input watcher (renamed package).
package input

import android.widget.EditText

/** Watches the edit texts attached to it. */
class EditTextHelper {
    val attached = ArrayList<EditText>()

    fun attach(view: EditText) {
        attached += view
    }
}
