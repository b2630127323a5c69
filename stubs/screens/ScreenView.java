// Stand-in for react-native-screens' Screen view (npm only): the emitter its events go out through.
package screens;

import android.content.Context;
import android.widget.FrameLayout;

/** A screen view; its events are sent through its {@link ScreenEventEmitter}. */
public class ScreenView extends FrameLayout {
    private final ScreenEventEmitter eventEmitter;

    public ScreenView(Context context, ScreenEventEmitter eventEmitter) {
        super(context);
        this.eventEmitter = eventEmitter;
    }

    public ScreenEventEmitter getEventEmitter$react_native_screens_release() {
        return eventEmitter;
    }
}
