// A scheduled-once flag (renamed package).
package flags

/** Set while a run is scheduled. */
class ScheduledState {
    var scheduled = false
}
