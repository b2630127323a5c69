// Stand-in for material3's merged sheet lambda (kind 0: collapse the sheet to partly expanded), under its shrunk name.
package app.ui.callbacks

import app.coroutines.Builders
import kotlinx.coroutines.CoroutineScope

/** Collapses [sheet] to partly expanded in [scope] when the sheet accepts it; always answers true. */
class o6_2(val sheet: SheetStateHolder, val kind: Int, val scope: CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        if (sheet.confirmValueChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
            Builders.launch(scope, null, null, SheetStateTask(sheet, null, 9), 3)
        }
        return true
    }
}
