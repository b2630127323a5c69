// Stand-in for expo-notifications' AndroidXNotificationsChannelsProvider (npm only); the body of its shrunk lambda `a` isn't in the tree.
package expo.modules.notifications.notifications.channels

/** The channels provider; its lambda `a` gives no value here. */
class AndroidXNotificationsChannelsProvider {
    companion object {
        @JvmStatic
        fun a(): Any? = null
    }
}
