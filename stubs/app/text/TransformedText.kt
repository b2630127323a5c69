// Compose's TransformedText (visual text and its offset mapping) under a renamed name.
package app.text

typealias TransformedText = androidx.compose.ui.text.input.TransformedText
