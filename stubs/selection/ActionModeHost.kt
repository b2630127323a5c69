// A holder of the current action mode (renamed package).
package selection

import android.view.ActionMode

/** Holds the action mode shown, if any. */
class ActionModeHost {
    var actionMode: ActionMode? = null
}
