// Stand-in for appcompat's ContextThemeWrapper (renamed package), with its theme resource readable.
package themes;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context whose theme is the base theme with one overlay style applied.
 */
public class ThemeOverlayContext extends ContextThemeWrapper {
    public final int themeResource;

    public ThemeOverlayContext(Context base, int themeResource) {
        super(base, themeResource);
        this.themeResource = themeResource;
    }
}
