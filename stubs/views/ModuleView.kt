// Stand-in for expo-modules-core's ExpoView, under the name the tree gives it.
package views

import android.content.Context
import android.widget.LinearLayout
import app.bridge2.AppContext

/** A native view that a module declares with View(…); the host creates it with its AppContext. */
open class ModuleView(context: Context, val appContext: AppContext) : LinearLayout(context)
