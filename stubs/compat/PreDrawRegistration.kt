// Stand-in for a pre-draw listener registration on a view (what a disposer removes).
package compat

import android.view.View

/** The [view] and the [listener] registered on its tree observer. */
class PreDrawRegistration(@JvmField val view: View, @JvmField val listener: Any)
