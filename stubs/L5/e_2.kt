// The Facebook SDK's suggested-events view observer of an activity (renamed package; no event matching here).
package L5

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/** Watches an activity's layouts once registered ([C] set); [D] keeps one observer per activity hash. */
class e_2(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    @JvmField
    val x = WeakReference(activity)

    @JvmField
    val C = AtomicBoolean(false)

    /** Processes the activity's current view tree (no suggested events are matched here). */
    fun a() {
    }

    override fun onGlobalLayout() = a()

    companion object {
        @JvmField
        val D = HashMap<Int, e_2>()
    }
}
