// Stand-in for Compose foundation's merged key-command lambda (kind 11: run the command on the draft), under the package the tree names.
package ads

import app.selection.SelectionDraft
import app.textlayout.KeyCommand
import app.textlayout.KeyInputProcessor

/** Runs [command] on a draft and records in [handled] whether it took the key. */
class SelectionAction(val command: KeyCommand, val processor: KeyInputProcessor, val handled: kotlin.jvm.internal.v_2, val kind: Int) :
    (SelectionDraft) -> Unit {
    override fun invoke(draft: SelectionDraft) {
        handled.x = command.apply(draft)
    }
}
