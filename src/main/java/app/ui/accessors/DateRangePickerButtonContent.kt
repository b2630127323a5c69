/*
 * Supplies the text content for the two buttons of a date range picker dialog, as a callback that
 * takes a scope, a composer and changed bits. Both branches work the same way. If the changed-bits
 * test matches and A() is true, R() is called and no text is drawn. Otherwise the label from props
 * is used, falling back to an Android built-in string resource, and passed to TextComponents.text
 * with all its other arguments zero, null or false.
 */
package app.ui.accessors

import callbacks.TextComponents
import expo.modules.ui.DateRangePickerDialogProps
import functions.TokenCallback
import resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

/**
 * Text button content of the date range picker dialog: variant 0 shows the
 * confirm label, any other variant the dismiss label.
 */
class DateRangePickerButtonContent(
    @JvmField val props: DateRangePickerDialogProps,
    @JvmField val variant: Int,
) : TokenCallback {
    /**
     * Always returns Unit. scope must be a RowScope and changed a Number, or the casts throw
     * before anything is drawn.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                scope as RowScope
                val composerInstance = composer as Composer
                val changedBits = (changed as Number).toInt()
                // 0x11 keeps bits 0 and 4. A result of 16 means bit 4 is set and bit 0 is clear,
                // for example changed = 16 or 18, and only then can R() replace drawing.
                if ((changedBits and 0x11) == 16 && composerInstance.A()) {
                    composerInstance.R()
                } else {
                    val confirmButtonLabel = props.confirmButtonLabel
                    val composerImpl = composerInstance
                    composerImpl.X(1738769443)
                    // A null confirmButtonLabel falls back to the platform string
                    // android.R.string.ok, looked up through the composer.
                    val label = confirmButtonLabel ?: StringResources.stringResource(composerInstance, android.R.string.ok)
                    composerImpl.p(false)
                    TextComponents.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerInstance, 0, 0, 262142)
                }
                return Unit
            }
            else -> {
                scope as RowScope
                val composerInstance = composer as Composer
                val changedBits = (changed as Number).toInt()
                if ((changedBits and 0x11) == 16 && composerInstance.A()) {
                    composerInstance.R()
                } else {
                    val dismissButtonLabel = props.dismissButtonLabel
                    val composerImpl = composerInstance
                    composerImpl.X(-1985926043)
                    // A null dismissButtonLabel falls back to android.R.string.cancel, in the same
                    // way as the confirm branch.
                    val label = dismissButtonLabel ?: StringResources.stringResource(composerInstance, android.R.string.cancel)
                    composerImpl.p(false)
                    TextComponents.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerInstance, 0, 0, 262142)
                }
                return Unit
            }
        }
    }
}
