// Stand-in for two lowered drawing composables under a renamed name; their bodies aren't in the tree.
package drawing;

/** Draws an area with a block, and an area's content. Nothing is composed here. */
public final class DrawComposables {
    private DrawComposables() {
    }

    public static void draw(ui.Modifier modifier, DrawArea area, kotlin.jvm.functions.Function1 block, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    public static void drawContent(DrawArea area, ui.Modifier modifier, composable.ComposableContent content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
