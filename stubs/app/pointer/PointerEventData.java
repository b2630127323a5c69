// Stand-in for Compose's PointerEvent (renamed package): the changes of one event and its platform event.
package app.pointer;

import android.view.InputEvent;

import java.util.List;

/**
 * The pointer changes of an event and the platform event they came from, if any.
 */
public final class PointerEventData {
    public final List<PointerChange> changes;
    private final InputEvent event;

    public PointerEventData(List<PointerChange> changes, InputEvent event) {
        this.changes = changes;
        this.event = event;
    }

    public InputEvent nativeEvent() {
        return event;
    }
}
