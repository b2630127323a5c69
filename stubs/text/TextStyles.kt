// Compose ui-text's AnnotatedString and TextStyle under renamed names.
package text

/** Text with styled and annotated ranges. */
typealias StyledText = androidx.compose.ui.text.AnnotatedString

/** A text style. */
typealias StyleSpec = androidx.compose.ui.text.TextStyle
