// Stand-in for @expo/ui's lowered AnimatedVisibility content (npm only); their bodies aren't in the tree.
package animation;

/** The animated-visibility view's content. Nothing is composed here. */
public final class AnimatedVisibilityContent {
    private AnimatedVisibilityContent() {
    }

    public static void render(ads.ComposeChildRenderer owner, expo.modules.ui.AnimatedVisibilityProps props, androidx.compose.runtime.Composer composer, int changed) {
    }
}
