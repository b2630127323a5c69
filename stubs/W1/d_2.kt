// Stand-in for a shrunk merged hierarchy listener of Expo UI (npm only); its other kinds aren't in the tree.
package W1

import android.view.View
import android.view.ViewGroup

/** Keeps [count] at the child count of [host]'s view group as children come and go. */
class d_2(val count: androidx.compose.runtime.Z_2, val kind: Int, val host: Ad.x_2) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) = update()

    override fun onChildViewRemoved(parent: View?, child: View?) = update()

    private fun update() {
        (count as androidx.compose.runtime.J0_2).i(host.a.childCount)
    }
}
