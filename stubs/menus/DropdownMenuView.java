// Stand-in for @expo/ui's lowered DropdownMenu composable (npm only); their bodies aren't in the tree.
package menus;

/** A dropdown menu. Nothing is composed here. */
public final class DropdownMenuView {
    private DropdownMenuView() {
    }

    public static void render(ads.ComposeChildRenderer owner, expo.modules.ui.menu.DropdownMenuProps props, app.functions.LazyAction content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
