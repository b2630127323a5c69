// Compose's TextLayoutResult under a renamed name.
package text

typealias LayoutResult = androidx.compose.ui.text.TextLayoutResult
