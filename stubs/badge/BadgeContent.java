// Stand-in for @expo/ui's lowered Badge content (npm only); their bodies aren't in the tree.
package badge;

/** The badge view's content. Nothing is composed here. */
public final class BadgeContent {
    private BadgeContent() {
    }

    public static void render(ads.ComposeChildRenderer owner, expo.modules.ui.BadgeProps props, androidx.compose.runtime.Composer composer, int changed) {
    }
}
