// Stand-in for the Facebook SDK's subscription auto-logging switch, under the name the tree gives it.
package subscription

/** Whether purchases of subscriptions are logged on their own. */
object SubscriptionAutoLogger {
    @Volatile
    var enabled: Boolean = false
}
