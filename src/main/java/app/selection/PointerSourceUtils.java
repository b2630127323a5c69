/*
 * Decides from a pointer event's changes and its native Android event whether the event counts as
 * touch input.
 */
package app.selection;

import android.view.InputEvent;

import app.pointer.PointerChange;
import app.pointer.PointerEventData;

import java.util.List;

public abstract class PointerSourceUtils {
    public static final com.google.firebase.crashlytics.internal.send.a_2 TOUCH_KIND = RangeCalculator.HANDLE_MODE_F;

    /**
     * Returns true when every change has type 2, so an empty change list also returns true. At the
     * first change of another type the answer depends only on the native event: true if it comes
     * from either listed source, false otherwise, including when there is no native event.
     */
    public static final boolean isFromTouch(PointerEventData source) {
        List list = source.changes;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((PointerChange) list.get(i)).type != 2) {
                // 8194 is the mouse input source, 1048584 the touchpad input source
                InputEvent rawEvent = source.nativeEvent();
                if (rawEvent == null || !rawEvent.isFromSource(8194)) {
                    InputEvent rawEvent2 = source.nativeEvent();
                    if (rawEvent2 == null || !rawEvent2.isFromSource(1048584)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }
        }
        return true;
    }
}
