// material's SideSheetBehavior.StateSettlingTracker (package-private) under a renamed name.
package sheets

import com.google.android.material.sidesheet.SideSheetBehavior

/** Settles [behavior]'s sheet to [targetState]; [posted] while its settling runnable is posted. */
class SheetSettler(val behavior: SideSheetBehavior<*>) {
    var posted = false
    var targetState = 0

    /** Posts the next settling step for [state]. */
    fun settleTo(state: Int) {
        targetState = state
        posted = true
    }
}
