// Compose ui's PointerInputScope under a renamed name.
package pointer

typealias PointerHandle = androidx.compose.ui.input.pointer.PointerInputScope
