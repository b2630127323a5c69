// Stand-in for Compose's MultiParagraph (renamed package): the lines a text is laid out in.
package app.text;

/**
 * Lines of a text, given by the offset each line starts at.
 */
public final class LineLayout {
    public final String text;
    public final int[] lineStarts;
    public final int lineCount;

    public LineLayout(String text, int... lineStarts) {
        this.text = text;
        this.lineStarts = lineStarts;
        this.lineCount = lineStarts.length;
    }

    /** The last line starting at or before offset. */
    public int lineForOffset(int offset) {
        int line = 0;
        while (line + 1 < lineCount && lineStarts[line + 1] <= offset) {
            line++;
        }
        return line;
    }

    public int lineStart(int line) {
        return lineStarts[line];
    }

    /** The end of line; with visibleEnd, trailing whitespace is left out. */
    public int lineEnd(int line, boolean visibleEnd) {
        int end = line + 1 < lineCount ? lineStarts[line + 1] : text.length();
        while (visibleEnd && end > lineStarts[line] && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return end;
    }
}
