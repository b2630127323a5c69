// customview's ViewDragHelper under its shrunk name.
package androidx.customview.widget

/** [ViewDragHelper] as the side sheet's settling task names it. */
typealias g_2 = ViewDragHelper
