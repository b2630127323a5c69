// expo-callkit-telecom's push messaging service (npm only): takes a push's data map.
package expo.modules.callkittelecom.services

/** Receives push data maps. */
open class ExpoCallKitTelecomMessagingService {
    val received = ArrayList<Map<String, String>>()

    companion object {
        /** Hands a push's [data] to [service]. */
        @JvmStatic
        fun f(service: ExpoCallKitTelecomMessagingService, data: Map<String, String>) {
            service.received += data
        }
    }
}
