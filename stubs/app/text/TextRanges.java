// Stand-in for Compose's packed TextRange (renamed package).
package app.text;

/**
 * Packs a range's start into the upper and its end into the lower 32 bits of a long.
 */
public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
