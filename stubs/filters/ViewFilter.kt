// The Facebook SDK's sensitive-user-data check under a renamed name.
package filters

import android.text.InputType
import android.view.View
import android.widget.TextView

/** Which views hold user data that app events must not read. */
object ViewFilter {
    /** True for password, e-mail, phone and postal-address fields. */
    fun shouldSkip(view: View): Boolean {
        if (view !is TextView) return false
        val type = view.inputType
        val variation = type and InputType.TYPE_MASK_VARIATION
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS ||
            variation == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS ||
            (type and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE
    }
}
