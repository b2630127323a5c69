// Stand-in for @expo/ui's lowered ExposedDropdownMenu composable (npm only) under a renamed name; their bodies aren't in the tree.
package builders;

/** The menu of an exposed dropdown menu box. Nothing is composed here. */
public final class HashBuilder {
    private HashBuilder() {
    }

    public static void render(ads.ComposeChildRenderer owner, expo.modules.ui.menu.ExposedDropdownMenuProps props, app.functions.LazyAction content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
