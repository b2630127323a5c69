// Stand-in for a media preview's placeholder under a renamed package.
package preview

import android.view.View

/** The view shown in place of a preview that has no bitmap. */
class PreviewPlaceholder(@JvmField val view: View) {
    companion object {
        /** Makes [placeholder]'s view visible. */
        @JvmStatic
        fun show(placeholder: PreviewPlaceholder) {
            placeholder.view.visibility = View.VISIBLE
        }
    }
}
