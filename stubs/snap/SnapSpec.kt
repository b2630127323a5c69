// Compose foundation's MutableInteractionSource under a renamed name.
package snap

typealias SnapSpec = androidx.compose.foundation.interaction.MutableInteractionSource
