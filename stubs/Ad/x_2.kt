// Stand-in for a shrunk Expo UI (npm only) host of a native view group, [a].
package Ad

/** A host of the view group [a]. */
class x_2(@JvmField val a: android.view.ViewGroup)
