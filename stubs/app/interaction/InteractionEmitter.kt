// Compose foundation's MutableInteractionSource under a renamed name.
package app.interaction

typealias InteractionEmitter = androidx.compose.foundation.interaction.MutableInteractionSource
