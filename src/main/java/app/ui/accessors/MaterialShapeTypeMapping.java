/*
 * Builds, once during class initialization, a lookup table from MaterialShapeType ordinal to the
 * case numbers 1 through 26, in the listed order. Each constant is set in its own try block. If a
 * constant is missing when the code runs, it throws NoSuchFieldError, which is caught and leaves
 * that slot at 0 while the others still fill in. The finished array is published through a single
 * static final field.
 */
package app.ui.accessors;

import expo.modules.ui.MaterialShapeType;

// Maps MaterialShapeType ordinals to the case numbers used when switching over a MaterialShapeType.
public abstract  class MaterialShapeTypeMapping {
    /**
     * Index it with ordinal(). For example, ordinals[PILL.ordinal()] holds 11 and
     * ordinals[PUFFY_DIAMOND.ordinal()] holds 26, while any slot left unset reads 0, a value never
     * assigned here.
     */
    public static final int[] $SwitchMap$expo$modules$ui$MaterialShapeType;

    static {
        // Sized by values().length so every ordinal is a valid index. Java zero-fills the array,
        // which is what gives skipped constants 0.
        int[] ordinals = new int[MaterialShapeType.values().length];
        try {
            // Catching NoSuchFieldError here means an absent constant skips only its own entry
            // instead of failing the whole initializer.
            ordinals[MaterialShapeType.COOKIE_4_SIDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.COOKIE_6_SIDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.COOKIE_7_SIDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.COOKIE_9_SIDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.COOKIE_12_SIDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.CLOVER_4_LEAF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.CLOVER_8_LEAF.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.SOFT_BURST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.BOOM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.OVAL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.PILL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.TRIANGLE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.DIAMOND.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.PENTAGON.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.SUNNY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.VERY_SUNNY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.FAN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.PIXEL_CIRCLE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.PIXEL_TRIANGLE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.GHOSTISH.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.BUN.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.HEART.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.ARCH.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.SLANTED.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.PUFFY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MaterialShapeType.PUFFY_DIAMOND.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry is written. Class initialization completes before other
        // threads can use the class, so no reader sees a half-filled table.
        $SwitchMap$expo$modules$ui$MaterialShapeType = ordinals;
    }
}
