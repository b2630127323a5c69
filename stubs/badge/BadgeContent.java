// @expo/ui's lowered Badge content under the name ads.ComposeLambda kind 17 gives it (one implementation: app/ui/accessors/BadgeRenderer.renderBadge).
package badge;

/** The badge view's content: {@code BadgeRenderer.renderBadge}. */
public final class BadgeContent {
    private BadgeContent() {
    }

    public static void render(ads.ComposeChildRenderer owner, expo.modules.ui.BadgeProps props, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.accessors.BadgeRenderer.renderBadge(owner, props, composer, changed);
    }
}
