/*
 * Wraps a Context in a ThemeOverlayContext when the styled attributes name an overlay theme.
 * wrapWithStyles reads the overlay id from OVERLAY_ATTRS and skips wrapping when that id is 0 or
 * already the context's themeResource. Otherwise it applies any non-zero child style ids to the
 * new context's theme, then the android:theme value, or the second THEME_ATTRS entry if that is
 * unset. wrap is the same call with no child styles.
 */
package theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themes.ThemeOverlayContext;

public abstract class ThemeOverlays {
    /**
     * The single attribute whose resource id, read with the caller's default style, selects the
     * overlay theme.
     */
    public static final int[] OVERLAY_ATTRS = {2130969555};
    public static final int[] THEME_ATTRS = {android.R.attr.theme, 2130970044};

    public static Context wrap(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        return wrapWithStyles(context, attributeSet, defStyleAttr, defStyleRes, new int[0]);
    }

    public static Context wrapWithStyles(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int[] childStyles) {
        int[] overlayHolder = new int[1];
        TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        overlayHolder[0] = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        int overlayId = overlayHolder[0];
        boolean alreadyApplied = false;
        // Keeps the same overlay from being stacked twice on a context that already carries it.
        if ((context instanceof ThemeOverlayContext) && ((ThemeOverlayContext) context).themeResource == overlayId) {
            alreadyApplied = true;
        }
        if (overlayId != 0 && !alreadyApplied) {
            ThemeOverlayContext overlayContext = new ThemeOverlayContext(context, overlayId);
            // Child attributes that are absent read as 0 and are skipped when the styles are
            // applied below.
            int[] childStyleIds = new int[childStyles.length];
            if (childStyles.length > 0) {
                TypedArray childArray = context.obtainStyledAttributes(attributeSet, childStyles, defStyleAttr, defStyleRes);
                for (int i = 0; i < childStyles.length; i++) {
                    childStyleIds[i] = childArray.getResourceId(i, 0);
                }
                childArray.recycle();
            }
            for (int styleId : childStyleIds) {
                if (styleId != 0) {
                    // applyStyle with force true lets later styles override earlier ones, so child
                    // styles go first and the theme attribute has the final say.
                    overlayContext.getTheme().applyStyle(styleId, true);
                }
            }
            // Read without defStyleAttr or defStyleRes, so only the attribute set and the
            // context's theme can supply these values.
            TypedArray themeArray = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
            int resourceId = themeArray.getResourceId(0, 0);
            int resourceId2 = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // android:theme takes precedence over the second theme attribute
            if (resourceId == 0) {
                resourceId = resourceId2;
            }
            if (resourceId != 0) {
                overlayContext.getTheme().applyStyle(resourceId, true);
            }
            return overlayContext;
        }
        // The original context comes back unchanged when there is no overlay or it is already
        // applied.
        return context;
    }
}
