// Package-local names of the merged runnables: the event processor and the fragment's tooltip view.
package app.task

import android.app.Activity
import android.view.View

/** Handles one event's arguments. */
fun interface EventProcessor {
    fun process(args: events.EventArgs)
}

/** A view of an SDK fragment that shows a tooltip with the given content. */
open class FragmentView(override val activity: Activity) : View(activity), requests.SdkButton {
    var tooltip: String? = null
        private set

    fun showTooltip(content: String) {
        tooltip = content
    }
}
