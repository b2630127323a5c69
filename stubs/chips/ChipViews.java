// Stand-in for @expo/ui's lowered chip composables (npm only); their bodies aren't in the tree.
package chips;

/** The assist, input, filter and suggestion chips. Nothing is composed here. */
public final class ChipViews {
    private ChipViews() {
    }

    public static void renderAssistChip(ads.ComposeChildRenderer owner, expo.modules.ui.AssistChipProps props, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void renderInputChip(ads.ComposeChildRenderer owner, expo.modules.ui.InputChipProps props, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void renderFilterChip(ads.ComposeChildRenderer owner, expo.modules.ui.FilterChipProps props, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void renderSuggestionChip(ads.ComposeChildRenderer owner, expo.modules.ui.SuggestionChipProps props, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
