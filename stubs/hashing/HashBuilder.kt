// The Facebook SDK's root-view helper under another renamed name (the tree's `H5.e_2`), and a lowered composable of an npm-only library (an activity's content) under the same shrunk name; that body isn't in the tree.
package hashing

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composer

/** [H5.e_2] under the name the view scan uses, and an activity's content. */
object HashBuilder {
    fun rootView(activity: Activity?): View? = H5.e_2.m(activity)

    /** Composes the content of [activity]; the body isn't in the tree, so nothing is emitted. */
    @JvmStatic
    fun content(activity: Activity, composer: Composer, changed: Int) {
    }
}
