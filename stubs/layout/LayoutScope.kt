// Compose foundation-layout's RowScope (a text button's content scope) under a renamed package.
package layout

/** The scope of a row's content. */
typealias LayoutScope = androidx.compose.foundation.layout.RowScope
