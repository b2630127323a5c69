// Compose foundation's press interactions under renamed names: a press released or cancelled.
package app.interaction

typealias StateChange = androidx.compose.foundation.interaction.PressInteraction.Release

typealias StateChangeFailed = androidx.compose.foundation.interaction.PressInteraction.Cancel
