// The Facebook SDK's app-event view helpers (renamed package): the root view of an activity.
package H5

import android.app.Activity
import android.view.View

/** View helpers of the app-event code. */
object e_2 {
    /** The root view of [activity]'s window, or null without one. */
    @JvmStatic
    fun m(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
