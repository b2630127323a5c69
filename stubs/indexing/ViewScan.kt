// The Facebook SDK's suggested-events view scan under renamed names (nothing is sent here).
package indexing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.Reference
import java.util.WeakHashMap

/** A scan of [activityRef]'s views. */
class ViewScanTask(val activityRef: Reference<Activity>)

/** The view classes the scan tracks. */
object ViewIndexer {
    val trackedClasses = HashSet<String>()
}

/** Walks a view tree. */
object ViewTraversal {
    /** The clickable views under [root], [root] included. */
    fun collectViews(root: View): ArrayList<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.isClickable) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The text shown by [view] and its children, joined by spaces. */
    fun textOf(view: View): String = when (view) {
        is TextView -> view.text?.toString().orEmpty()
        is ViewGroup -> (0 until view.childCount).map { textOf(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ")
        else -> ""
    }
}

/** Records the views the scan attached its click listener to, with their activity's name. */
object ViewListenerAttacher {
    val attached = WeakHashMap<View, String>()

    fun attach(view: View, rootView: View, activityName: String) {
        synchronized(attached) { attached[view] = activityName }
    }
}
