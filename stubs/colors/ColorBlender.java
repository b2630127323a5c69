// Stand-in for Material Components' colour layering helper (renamed package).
package colors;

import androidx.core.graphics.ColorUtils;

/**
 * Mixes two colours.
 */
public final class ColorBlender {
    private ColorBlender() {
    }

    /** The colour that is {@code ratio} of the way from {@code color} to {@code overlay}. */
    public static int blend(int color, int overlay, float ratio) {
        return ColorUtils.blendARGB(color, overlay, ratio);
    }
}
