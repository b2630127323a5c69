// A debounced action (renamed package): runs its action once per pending request.
package actions

/** An action waiting to run; [pending] is set while a run is posted. */
class DebouncedAction(val action: () -> Unit) {
    var pending = false
}
