// Stand-in for @expo/ui's lowered AlertDialog composable (npm only); their bodies aren't in the tree.
package dialogs;

/** An alert dialog. Nothing is composed here. */
public final class AlertDialogView {
    private AlertDialogView() {
    }

    public static void render(ads.ComposeChildRenderer owner, expo.modules.ui.AlertDialogProps props, app.functions.LazyAction content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
