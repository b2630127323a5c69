// Stand-in for Material Components' MaterialAttributes (renamed package): theme attribute lookups.
package attributes;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads attributes from a context's theme.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** The attribute's value, or null when the theme does not set it. */
    public static TypedValue resolveAttribute(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attributeResId, typedValue, true) ? typedValue : null;
    }

    /** The attribute as a boolean, or the default when it is unset or not a boolean. */
    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        TypedValue typedValue = resolveAttribute(context, attributeResId);
        return typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN
                ? typedValue.data != 0
                : defaultValue;
    }
}
