// Compose ui's KeyEvent under a renamed name.
package app.key

typealias KeyInput = androidx.compose.ui.input.key.KeyEvent
