// Compose foundation's AnnotatedStringResolveInlineContentKt under a renamed name: its Kotlin-internal InlineChildren.
package textlayout;

import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.runtime.Composer;
import java.util.List;
import textdata.TextContent;

/** Composes a text's inline children. */
public final class InlineContent {
    private InlineContent() {
    }

    /** {@code InlineChildren(text, inlineContents)}, called from Java by its JVM name. */
    public static void render(TextContent text, List inlineContents, Composer composer, int changed) {
        AnnotatedStringResolveInlineContentKt.InlineChildren(text.text, inlineContents, composer, changed);
    }
}
