// Compose foundation's MutableInteractionSource under a renamed name.
package interaction

typealias InteractionTarget = androidx.compose.foundation.interaction.MutableInteractionSource
