// Stand-in for Material's MaterialTextAppearance styleable (renamed package): the line-height attributes of a text appearance.
package app.res;

/**
 * Attribute arrays for obtainStyledAttributes; index 2 is the platform line height and 4 the
 * library one.
 */
public final class Styleables {
    public static final int[] TEXT_APPEARANCE = {
        android.R.attr.textSize,
        android.R.attr.letterSpacing,
        android.R.attr.lineHeight,
        androidx.appcompat.R.attr.fontFamily,
        androidx.appcompat.R.attr.lineHeight,
    };

    private Styleables() {
    }
}
