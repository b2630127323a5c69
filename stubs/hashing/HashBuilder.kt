// The Facebook SDK's root-view helper under another renamed name (the tree's `H5.e_2`).
package hashing

import android.app.Activity
import android.view.View

/** [H5.e_2] under the name the view scan uses. */
object HashBuilder {
    fun rootView(activity: Activity?): View? = H5.e_2.m(activity)
}
