// Stand-in for @expo/ui's lowered checkbox composables (npm only); their bodies aren't in the tree.
package selection;

/** The checkbox and tri-state checkbox. Nothing is composed here. */
public final class CheckboxViews {
    private CheckboxViews() {
    }

    public static void renderTriState(ads.ComposeChildRenderer owner, expo.modules.ui.TriStateCheckboxProps props, app.functions.LazyAction content, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void renderCheckbox(ads.ComposeChildRenderer owner, expo.modules.ui.CheckboxProps props, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
