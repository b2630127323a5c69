// Stand-in for Compose's legacy text field state under a renamed name: the text shown, its latest layout result and whether its selection UI shows.
package app.textlayout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString

/** A text field's shown text ([owner]) and the layout last measured for it ([state], null before the first layout). */
class SelectionOwner(@JvmField var owner: AnnotatedString) {
    @JvmField
    val state = mutableStateOf<Any?>(null)

    /** Whether the field's selection UI shows (a Boolean). */
    @JvmField
    val visibilityState: a0_2 = object : a0_2, MutableState<Any?> by mutableStateOf<Any?>(false) {}
}
