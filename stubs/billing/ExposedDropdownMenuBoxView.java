// Stand-in for @expo/ui's lowered ExposedDropdownMenuBox composable (npm only); their bodies aren't in the tree.
package billing;

/** The box of an exposed dropdown menu. Nothing is composed here. */
public final class ExposedDropdownMenuBoxView {
    private ExposedDropdownMenuBoxView() {
    }

    public static void render(ads.ComposeChildRenderer owner, expo.modules.ui.menu.ExposedDropdownMenuBoxProps props, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
