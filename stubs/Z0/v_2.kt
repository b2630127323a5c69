// Compose ui's PointerInputScope under a shrunk name.
package Z0

/** PointerInputScope. */
typealias v_2 = androidx.compose.ui.input.pointer.PointerInputScope
