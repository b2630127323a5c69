// Stand-in for Compose foundation's PressInteraction.Press under a renamed name.
package interaction

typealias StateChangeActive = androidx.compose.foundation.interaction.PressInteraction.Press
