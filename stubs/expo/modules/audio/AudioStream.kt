// Stand-in for expo-audio's audio stream (npm only): whether it streams, and its events.
package expo.modules.audio

/** An audio stream; [J] is whether it is streaming, [d] hands an event to [listener]. */
class AudioStream {
    @JvmField
    var J = false

    @JvmField
    var listener: ((String, Map<String, Any?>) -> Unit)? = null

    fun d(eventName: String, body: Map<String, Any?>) {
        listener?.invoke(eventName, body)
    }
}
