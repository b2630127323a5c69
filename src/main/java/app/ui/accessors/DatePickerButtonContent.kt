/*
 * Supplies the content of a date picker dialog's two buttons through one callable object, with the
 * branch chosen by kind: kind 0 draws the confirm label and any other kind draws the dismiss
 * label. Each branch reads its label from the dialog props and falls back to a platform string
 * resource when that label is null. It then hands the text to a text composable through the
 * composer passed to invoke. Both branches return Unit.
 */
package app.ui.accessors

import androidx.compose.runtime.Composer
import expo.modules.ui.DatePickerDialogProps
import functions.TriFunction
import material.TextComposables
import resources.ResourceStrings

class DatePickerButtonContent : TriFunction {

  @JvmField
  val kind: Int

  @JvmField
  val props: DatePickerDialogProps

  /**
   * kind and props are fixed at construction, so one instance always renders the same button. Any
   * kind other than 0, negatives included, selects the dismiss branch.
   */
  constructor(props: DatePickerDialogProps, kind: Int) {
    this.kind = kind
    this.props = props
  }

  override fun invoke(
    scope: Any?,
    composer: Any?,
    changed: Any?,
  ): Any? =
    when (kind) {
      0 -> {
        // Confirm button: custom label or the platform "OK" string
        val composerInstance = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // When the changed flags masked with 0x11 equal 16 and A() on the composer returns true,
        // only R() is called and no text is emitted. Otherwise the label is resolved and drawn.
        if ((changedFlags and 0x11) == 16 && composerInstance.A()) {
          composerInstance.R()
        } else {
          val confirmButtonLabel = props.confirmButtonLabel
          val composerImpl = composerInstance
          composerImpl.X(-616344928)
          // A null confirmButtonLabel falls back to android.R.string.ok, resolved through the
          // composer. A non-null label is used exactly as given.
          val label = confirmButtonLabel ?: ResourceStrings.string(composerInstance, android.R.string.ok)
          composerImpl.p(false)
          TextComposables.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerInstance, 0, 0, 262142)
        }
        // Both branches yield Unit, so invoke never returns a value to its caller.
        Unit
      }
      else -> {
        // Dismiss button: custom label or the platform "Cancel" string
        val composerInstance = composer as Composer
        val changedFlags = (changed as Number).toInt()
        if ((changedFlags and 0x11) == 16 && composerInstance.A()) {
          composerInstance.R()
        } else {
          val dismissButtonLabel = props.dismissButtonLabel
          val composerImpl = composerInstance
          composerImpl.X(1314780710)
          // Mirrors the confirm branch, using android.R.string.cancel when dismissButtonLabel is
          // null.
          val label = dismissButtonLabel ?: ResourceStrings.string(composerInstance, android.R.string.cancel)
          composerImpl.p(false)
          TextComposables.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerInstance, 0, 0, 262142)
        }
        Unit
      }
    }
}
