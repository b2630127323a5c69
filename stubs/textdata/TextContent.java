// Compose's AnnotatedString under a renamed name (a final class, so held rather than extended).
package textdata;

import androidx.compose.ui.text.AnnotatedString;

/** An annotated text whose inline content is composed. */
public final class TextContent {
    public final AnnotatedString text;

    public TextContent(AnnotatedString text) {
        this.text = text;
    }
}
