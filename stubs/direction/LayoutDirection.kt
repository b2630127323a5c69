// Compose ui-unit's LayoutDirection under a renamed package.
package direction

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
