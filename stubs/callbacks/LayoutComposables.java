// Stand-in for a lowered layout composable under a renamed name; their bodies aren't in the tree.
package callbacks;

/** Lays out content. Nothing is composed here. */
public final class LayoutComposables {
    private LayoutComposables() {
    }

    public static void layout(ui.Modifier modifier, int value, kotlin.jvm.functions.Function1 content, LayoutOptions options, androidx.compose.runtime.Composer composer, int changed) {
    }
}
