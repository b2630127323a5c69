// Stand-in for a handle pairing a view owner with a weakly held view under a renamed name.
package handles

import java.lang.ref.WeakReference
import owners.ViewOwner

/** [owner] and the view it holds through [reference]. */
class ViewHandle(@JvmField val owner: ViewOwner, @JvmField val reference: WeakReference<*>)
