// Compose foundation's interactions under renamed names.
package interaction

typealias StateChangeStarted = androidx.compose.foundation.interaction.PressInteraction.Release
typealias StateChangeCancelled = androidx.compose.foundation.interaction.PressInteraction.Cancel
typealias StateChangeDone = androidx.compose.foundation.interaction.HoverInteraction.Enter
typealias StateChangeFailed = androidx.compose.foundation.interaction.HoverInteraction.Exit
