// Stand-in for Compose's AwaitPointerEventScope under a renamed name, as the selection frames name it (a thin subinterface).
package app.pointer;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

/** The scope a pointer-input block awaits its events in. */
public interface PointerScope extends AwaitPointerEventScope {
}
