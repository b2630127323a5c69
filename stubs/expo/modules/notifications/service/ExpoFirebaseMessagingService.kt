// Stand-in for expo-notifications' Firebase messaging service (npm only).
package expo.modules.notifications.service

/** The messaging service; `c` gives its notification delegate. */
class ExpoFirebaseMessagingService(val delegate: Any? = null) {
    companion object {
        @JvmStatic
        fun c(service: ExpoFirebaseMessagingService): Any? = service.delegate
    }
}
