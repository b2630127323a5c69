// Compose ui-unit's IntOffset under a renamed name.
package app.unit

typealias IntOffset = androidx.compose.ui.unit.IntOffset
