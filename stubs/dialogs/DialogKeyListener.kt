// A dialog's key listener (react-native's modal pattern) under a renamed package: keys the dialog doesn't use go to the activity.
package dialogs

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent

/** Passes a dialog's key events on to [activity]; kind 0 keeps them in the dialog. */
class DialogKeyListener(private val activity: Activity, private val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean = when {
        kind == 0 -> false
        event.action == KeyEvent.ACTION_DOWN -> activity.onKeyDown(keyCode, event)
        event.action == KeyEvent.ACTION_UP -> activity.onKeyUp(keyCode, event)
        else -> false
    }
}
