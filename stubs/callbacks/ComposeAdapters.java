// Stand-in for two lowered composables under a renamed name; their bodies aren't in the tree.
package callbacks;

/** Content inside an Android view, and styled content. Nothing is composed here. */
public final class ComposeAdapters {
    private ComposeAdapters() {
    }

    public static void renderInView(android.view.View view, measure.MeasureContext context, app.functions.LazyAction content, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void renderStyled(StyleSpec style, ui.Modifier modifier, composable.ComposableContent content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
