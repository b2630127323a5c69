// Stand-in for the @expo/ui sheet, cross-fade and date-picker state holders that app/ui/callbacks names.
package app.ui.callbacks

import androidx.compose.runtime.RecomposeScope
import app.animation.AnimSpec
import kotlinx.coroutines.CoroutineScope

/** Where a bottom sheet rests. */
enum class SheetPosition { Hidden, PartiallyExpanded, Expanded }

/** A bottom sheet's position and the rule that accepts a change of it. */
open class SheetStateHolder(val confirmChange: (SheetPosition) -> Any? = { true }) {
    var position = SheetPosition.Hidden
    val confirmValueChange get() = confirmChange
    var primarySpec: AnimSpec? = null
    var secondarySpec: AnimSpec? = null
}

/** The sheet state under the merged lambdas' other name. */
typealias BottomSheetModel = SheetStateHolder

/** The sheet-moving task under the merged lambdas' other name. */
typealias SheetTask = SheetStateTask

/** The sheet state the host hides. */
typealias StateHolder = SheetStateHolder

/** Moves the sheet: kind 8 to expanded, kind 9 to partly expanded, other kinds hide it. */
class SheetStateTask(val sheetState: SheetStateHolder, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.position = when (kind) {
            8 -> SheetPosition.Expanded
            9 -> SheetPosition.PartiallyExpanded
            else -> SheetPosition.Hidden
        }
    }
}

/** The key a cross-fade shows an item for. */
typealias ItemKey = Any

/** One item of a cross-fade, shown for [key]. */
class FadeItem(val key: ItemKey?)

/** A cross-fade: the key now shown, the items still fading and the scope to recompose. */
class FadeState(var current: ItemKey?, val items: MutableList<FadeItem>, val scope: RecomposeScope?)

/** A date picker's selection. */
fun interface DateSelection {
    fun selectedMillis(): Long?
}

/** A date range picker's selection. */
interface DateRangeSelection {
    fun startMillis(): Long?
    fun endMillis(): Long?
}

/** A modal bottom sheet's dialog. */
open class SheetDialog(context: android.content.Context) : android.app.Dialog(context)
