// Stand-in for the shrunk name of recyclerview's package-private ViewBoundsCheck.Callback.
package androidx.recyclerview.widget

import android.view.View

/** The parent's bounds and its children's: `d` parent start, `h` parent end, `b`/`k` a child's start/end. */
interface L_2 {
    fun getChildAt(index: Int): View

    fun d(): Int

    fun h(): Int

    fun b(view: View): Int

    fun k(view: View): Int
}
