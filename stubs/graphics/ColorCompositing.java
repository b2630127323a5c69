// Stand-in for androidx.core's ColorUtils under a renamed package: alpha and compositing.
package graphics;

import androidx.core.graphics.ColorUtils;

/**
 * Sets a colour's alpha and lays one colour over another.
 */
public final class ColorCompositing {
    private ColorCompositing() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int composite(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
