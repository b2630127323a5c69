// Compose ui-unit's LayoutDirection and Density under renamed names.
package unit

/** The layout direction. */
typealias Direction = androidx.compose.ui.unit.LayoutDirection

/** The screen density and font scale. */
typealias ScreenDensity = androidx.compose.ui.unit.Density
