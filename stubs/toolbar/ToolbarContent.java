// Stand-in for @expo/ui's lowered floating-toolbar content (npm only); their bodies aren't in the tree.
package toolbar;

/** The floating toolbar view's content. Nothing is composed here. */
public final class ToolbarContent {
    private ToolbarContent() {
    }

    public static void horizontalFloatingToolbar(ads.ComposeChildRenderer owner, expo.modules.ui.HorizontalFloatingToolbarProps props, androidx.compose.runtime.Composer composer, int changed) {
    }
}
