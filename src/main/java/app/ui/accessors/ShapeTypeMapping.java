/*
 * Builds the same kind of table for ShapeType: STAR through ROUNDED_CORNER get case numbers 1 to
 * 7, and a constant missing at run time keeps 0.
 */
package app.ui.accessors;

import expo.modules.ui.ShapeType;

// Maps ShapeType ordinals to the case numbers used when switching over a ShapeType.
public abstract  class ShapeTypeMapping {
    public static final int[] $SwitchMap$expo$modules$ui$ShapeType;

    static {
        // Sized to all ShapeType constants, so any constant not listed below also reads 0;
        // CIRCLE's slot, for example, holds 4.
        int[] ordinals = new int[ShapeType.values().length];
        try {
            ordinals[ShapeType.STAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeType.PILL_STAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeType.PILL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeType.CIRCLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeType.RECTANGLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeType.POLYGON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeType.ROUNDED_CORNER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$ui$ShapeType = ordinals;
    }
}
