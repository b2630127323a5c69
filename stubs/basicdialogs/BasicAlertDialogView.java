// Stand-in for @expo/ui's lowered BasicAlertDialog composable (npm only); their bodies aren't in the tree.
package basicdialogs;

/** A basic alert dialog. Nothing is composed here. */
public final class BasicAlertDialogView {
    private BasicAlertDialogView() {
    }

    public static void render(ads.ComposeChildRenderer owner, expo.modules.ui.BasicAlertDialogProps props, app.functions.LazyAction content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
