// Compose ui's RotaryScrollEvent under a renamed name.
package app.rotary

typealias RotaryInput = androidx.compose.ui.input.rotary.RotaryScrollEvent
