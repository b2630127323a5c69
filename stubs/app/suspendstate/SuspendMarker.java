// Stand-in for Kotlin's CoroutineSingletons under a renamed name (Java can't subclass the enum; of.a_2 holds the real marker).
package app.suspendstate;

/** The suspension marker's constant, by name. */
public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
