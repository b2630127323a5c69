// Stand-in for expo-modules-core's view event callback (npm only, renamed package): sends one event of a view.
package emitters

/** Sends [payload] as the event this callback was created for. */
fun interface EventCallback {
    fun emit(payload: Any?)
}
