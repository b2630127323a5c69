// Stand-in for a react-native view host (a holder of the native view).
package reactview

import android.view.View

/** Holds a native [view]. */
class ViewHost(@JvmField val view: View)
