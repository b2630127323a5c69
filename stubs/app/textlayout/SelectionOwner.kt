// Stand-in for Compose's legacy text field state under a renamed name: the text shown and its latest layout result.
package app.textlayout

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString

/** A text field's shown text ([owner]) and the layout last measured for it ([state], null before the first layout). */
class SelectionOwner(@JvmField var owner: AnnotatedString) {
    @JvmField
    val state = mutableStateOf<Any?>(null)
}
