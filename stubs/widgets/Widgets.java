// Stand-in for a lowered widget composable under a renamed name; their bodies aren't in the tree.
package widgets;

/** Renders a widget. Nothing is composed here. */
public final class Widgets {
    private Widgets() {
    }

    public static void render(state.WidgetState state, styles.WidgetStyle style, app.functions.LazyAction action, androidx.compose.runtime.Composer composer, int changed) {
    }
}
