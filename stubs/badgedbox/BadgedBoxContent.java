// Stand-in for @expo/ui's lowered BadgedBox content (npm only); their bodies aren't in the tree.
package badgedbox;

/** The badged-box view's content. Nothing is composed here. */
public final class BadgedBoxContent {
    private BadgedBoxContent() {
    }

    public static void render(ads.ComposeChildRenderer owner, expo.modules.ui.BadgedBoxProps props, androidx.compose.runtime.Composer composer, int changed) {
    }
}
