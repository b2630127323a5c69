// Stand-in for Compose's TextLayoutResult (renamed package): a laid-out text and its word bounds.
package app.text;

/**
 * A text laid out in lines, with its input.
 */
public final class TextLayout {
    public final Input input;
    public final LineLayout lines;

    public TextLayout(String text, int... lineStarts) {
        this.input = new Input(new Content(text));
        this.lines = new LineLayout(text, lineStarts);
    }

    /** The packed range of the letters and digits around offset. */
    public long wordBoundary(int offset) {
        String text = input.content.text;
        int start = offset;
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        int end = offset;
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return TextRanges.pack(start, end);
    }

    public int lineStart(int line) {
        return lines.lineStart(line);
    }

    /** The layout's input: its text. */
    public static final class Input {
        public final Content content;

        public Input(Content content) {
            this.content = content;
        }
    }

    /** The text content of an input. */
    public static final class Content {
        public final String text;

        public Content(String text) {
            this.text = text;
        }
    }
}
