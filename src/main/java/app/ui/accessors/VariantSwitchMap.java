/*
 * Maps Variant constants, by ordinal, to case numbers: PICKER to 1 and INPUT to 2.
 */
package app.ui.accessors;

import expo.modules.ui.Variant;

public abstract class VariantSwitchMap {
    // Ordinal lookup table used by switches over Variant.
    public static final int[] $SwitchMap$expo$modules$ui$Variant;

    static {
        // Constants that are not listed, or are absent at run time, keep slot value 0.
        int[] ordinals = new int[Variant.values().length];
        try {
            ordinals[Variant.PICKER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variant.INPUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$ui$Variant = ordinals;
    }
}
