/*
 * Maps each of the fifteen TypographyStyle constants, by ordinal, to a case number from 1 to 15.
 * The order is display, headline, title, body, then label, with large, medium and small inside
 * each group.
 */
package app.ui.accessors;

import expo.modules.ui.TypographyStyle;

/** @noinspection ALL*/ public abstract class TypographyStyleSwitchMap {
    // Ordinal lookup table used by switches over TypographyStyle.
    public static final int[] $SwitchMap$expo$modules$ui$TypographyStyle;

    static {
        // The slot count comes from values() at run time, so the table fits the enum as loaded,
        // and constants not named below stay 0. Case numbers follow the listing order here, not
        // the ordinals: BODY_MEDIUM reads 11 wherever it sits in the enum. Each assignment has its
        // own try, so a constant missing at run time leaves only its own slot at 0.
        int[] ordinals = new int[TypographyStyle.values().length];
        try {
            ordinals[TypographyStyle.DISPLAY_LARGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypographyStyle.DISPLAY_MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypographyStyle.DISPLAY_SMALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypographyStyle.HEADLINE_LARGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypographyStyle.HEADLINE_MEDIUM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypographyStyle.HEADLINE_SMALL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypographyStyle.TITLE_LARGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypographyStyle.TITLE_MEDIUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypographyStyle.TITLE_SMALL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypographyStyle.BODY_LARGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypographyStyle.BODY_MEDIUM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypographyStyle.BODY_SMALL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypographyStyle.LABEL_LARGE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypographyStyle.LABEL_MEDIUM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypographyStyle.LABEL_SMALL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$ui$TypographyStyle = ordinals;
    }
}
