// Compose's TextStyle under a renamed name (a final class, so held rather than extended).
package textdata;

import androidx.compose.ui.text.TextStyle;

/** A text style to provide to content. */
public final class TextAttributes {
    public final TextStyle style;

    public TextAttributes(TextStyle style) {
        this.style = style;
    }
}
