/*
 * Maps each ExpoColorScheme constant, by ordinal, to a case number: LIGHT to 1 and DARK to 2.
 */
package app.ui.accessors;

import expo.modules.ui.ExpoColorScheme;

public abstract class ExpoColorSchemeSwitchMap {
    // Ordinal lookup table used by switches over ExpoColorScheme.
    public static final int[] $SwitchMap$expo$modules$ui$ExpoColorScheme;

    static {
        // Any other constant, or one missing at run time, keeps slot value 0.
        int[] ordinals = new int[ExpoColorScheme.values().length];
        try {
            ordinals[ExpoColorScheme.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExpoColorScheme.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$ui$ExpoColorScheme = ordinals;
    }
}
