/*
 * Checks whether an owner's text equals the input text of the TextLayoutResult in its state; kinds
 * 0 and 1 return false for a null owner.
 */
package app.textlayout

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.runtime.MutableState
class SelectionCheck(val owner: SelectionOwner?, val kind: Int) : () -> Boolean {

  override fun invoke(): Boolean =
    when (kind) {
      0 -> {
        val owner = this.owner
        if (owner != null) SelectionCheck(owner, 2).invoke() else false
      }
      1 -> {
        val owner = this.owner
        if (owner != null) SelectionCheck(owner, 2).invoke() else false
      }
      else -> {
        // Only kind 2 reaches this directly, and a null owner throws here. Without a layout result
        // the text is compared with null, so this returns false unless owner.owner is also null.
        val owner = this.owner!!
        val text = owner.owner
        val value = (owner.state as MutableState<Any?>).value as TextLayoutResult?
        text == value?.layoutInput?.text
      }
    }
}
