// Compose's Offset (a position packed into a long) under a renamed name.
package geometry

typealias PackedOffset = androidx.compose.ui.geometry.Offset
