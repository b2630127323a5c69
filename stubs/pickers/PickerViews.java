// Stand-in for @expo/ui's lowered picker composables (npm only); their bodies aren't in the tree.
package pickers;

/** The time and date picker dialogs and the date-time picker. Nothing is composed here. */
public final class PickerViews {
    private PickerViews() {
    }

    public static void renderTimePickerDialog(expo.modules.ui.TimePickerDialogProps owner, kotlin.jvm.functions.Function1 content, app.functions.LazyAction onDismiss, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void renderDateTimePicker(ads.ComposeChildRenderer owner, expo.modules.ui.DateTimePickerProps props, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void renderDatePickerDialog(expo.modules.ui.DatePickerDialogProps owner, kotlin.jvm.functions.Function1 content, app.functions.LazyAction onDismiss, androidx.compose.runtime.Composer composer, int changed) {
    }
}
