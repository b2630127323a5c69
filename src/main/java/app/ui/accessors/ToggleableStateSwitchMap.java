/*
 * Maps ToggleableStateValue constants, by ordinal, to case numbers: ON to 1, OFF to 2 and
 * INDETERMINATE to 3.
 */
package app.ui.accessors;

import expo.modules.ui.ToggleableStateValue;

public abstract class ToggleableStateSwitchMap {
    // Ordinal lookup table used by switches over ToggleableStateValue.
    public static final int[] $SwitchMap$expo$modules$ui$ToggleableStateValue;

    static {
        // The array is sized from values(), so every constant has a slot. Any constant not named
        // here, or missing at run time, keeps 0.
        int[] ordinals = new int[ToggleableStateValue.values().length];
        try {
            ordinals[ToggleableStateValue.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToggleableStateValue.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToggleableStateValue.INDETERMINATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$ui$ToggleableStateValue = ordinals;
    }
}
