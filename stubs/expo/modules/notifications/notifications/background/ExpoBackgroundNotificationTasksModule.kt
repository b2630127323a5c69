// Stand-in for expo-notifications' background notification tasks module (npm only).
package expo.modules.notifications.notifications.background

/** Registers the background notification task; `a` runs its pending registration. */
class ExpoBackgroundNotificationTasksModule {
    var registered = false

    companion object {
        @JvmStatic
        fun a(module: ExpoBackgroundNotificationTasksModule) {
            module.registered = true
        }
    }
}
