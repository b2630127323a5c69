// expo-ui's date and date-range picker dialog props (npm only): the buttons' labels.
package expo.modules.ui

/** The date picker dialog's button labels; null takes the platform's. */
class DatePickerDialogProps {
    var confirmButtonLabel: String? = null
    var dismissButtonLabel: String? = null
}

/** The date-range picker dialog's button labels; null takes the platform's. */
class DateRangePickerDialogProps {
    var confirmButtonLabel: String? = null
    var dismissButtonLabel: String? = null
}
