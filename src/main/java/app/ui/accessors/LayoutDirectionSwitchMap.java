/*
 * Maps ExpoLayoutDirection constants, by ordinal, to case numbers: LeftToRight to 1 and
 * RightToLeft to 2.
 */
package app.ui.accessors;

import expo.modules.ui.ExpoLayoutDirection;

public abstract class LayoutDirectionSwitchMap {
    // Ordinal lookup table used by switches over ExpoLayoutDirection.
    public static final int[] $SwitchMap$expo$modules$ui$ExpoLayoutDirection;

    static {
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot at 0 and the other is still filled.
        int[] ordinals = new int[ExpoLayoutDirection.values().length];
        try {
            ordinals[ExpoLayoutDirection.LeftToRight.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExpoLayoutDirection.RightToLeft.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$ui$ExpoLayoutDirection = ordinals;
    }
}
