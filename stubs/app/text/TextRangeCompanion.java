// Stand-in for the companion of Compose's TextRange (renamed package).
package app.text;

/**
 * Holds the flag value an unset range starts with.
 */
public final class TextRangeCompanion {
    public static final int initFlag = 0;

    private TextRangeCompanion() {
    }
}
