// Stand-in for @expo/ui's lowered DropdownMenuItem composable (npm only); their bodies aren't in the tree.
package dispatch;

/** A menu item of a dropdown menu. Nothing is composed here. */
public final class DropdownMenuItemView {
    private DropdownMenuItemView() {
    }

    public static void render(ads.ComposeChildRenderer owner, expo.modules.ui.menu.DropdownMenuItemProps props, app.functions.LazyAction content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
