// Stand-in for a lowered theme composable under a renamed name; their bodies aren't in the tree.
package callbacks;

/** Themed content. Nothing is composed here. */
public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    public static void apply(ColorPalette palette, ThemeStyles styles, composable.ComposableContent content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
