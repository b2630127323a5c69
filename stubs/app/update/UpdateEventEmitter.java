// Stand-in for the in-app-updates module's event emitter, which hands events to the JS side.
package app.update;

import java.util.Map;

/** Sends a named update event with its body to whoever listens. */
public interface UpdateEventEmitter {
    void sendEvent(String name, Map<?, ?> body);
}
