// Compose ui-text's FontFamily.Resolver under a renamed name.
package font

/** Resolves font families to typefaces. */
typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
